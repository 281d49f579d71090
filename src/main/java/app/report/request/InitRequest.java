/*
 * Defines the init call as a POST to its own api path and parses the JSON reply into a JsonBase
 * holding an UpStream with one Sh record. Subclasses still supply the params and the success and
 * failure handlers.
 */
package app.report.request;

import android.support.annotation.NonNull;

import app.report.params.RequestParams;

import com.tz.sdk.report.network.response.data.JsonBase;
import com.tz.sdk.report.network.response.data.Sh;
import com.tz.sdk.report.network.response.data.UpStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InitRequest extends RequestBase<RequestParams, UpStream> {
    
    @Override
    public String method() {
        return "POST";
    }
    
    @Override
    public String api() {
        return "/report/init.php";
    }
    
    @Override
    public JsonBase<UpStream> convert(@NonNull JSONObject object) throws JSONException {
        JsonBase<UpStream> json = new JsonBase<>();
        json.setCode(object.getInt("code"));
        json.setMsg(object.getString("msg"));
        
        // 构建数据对象
        UpStream upStream = new UpStream();
        Sh       sh       = new Sh();
        
        // The reply nests data, then upstream, then sh; every getter throws JSONException on a
        // missing key, and convert runs whatever the JSON code, so an error reply lacking this
        // nesting becomes a parse error in ResponseBase.
        JSONObject data     = object.getJSONObject("data");
        JSONObject upstream = data.getJSONObject("upstream");
        JSONObject shObj    = upstream.getJSONObject("sh");
        
        sh.setUpstream_id(shObj.getString("upstream_id"));
        sh.setUnion_id(shObj.getString("union_id"));
        sh.setLogin_key(shObj.getString("login_key"));
        sh.setApp_id(shObj.getString("app_id"));
        sh.setApp_secret(shObj.getString("app_secret"));
        sh.setPackage_name(shObj.getString("package_name"));
        
        upStream.setSh(sh);
        
        json.setData(upStream);
        
        return json;
    }
}
