/*
 * Defines the ad report submit call as a POST to its own api path, with AdReportParams as the body
 * and the reply's data field read as a plain string. A missing code, msg or data key throws
 * JSONException.
 */
package app.report.request;

import android.support.annotation.NonNull;

import app.report.params.AdReportParams;

import com.tz.sdk.report.network.response.data.JsonBase;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SubmitRequest extends RequestBase<AdReportParams, String> {
    @Override
    public String method() {
        return "POST";
    }
    
    @Override
    public String api() {
        return "/report/submit.php";
    }
    
    @Override
    public JsonBase<String> convert(@NonNull JSONObject object) throws JSONException {
        JsonBase<String> json = new JsonBase<>();
        json.setCode(object.getInt("code"));
        json.setMsg(object.getString("msg"));
        json.setData(object.getString("data"));
        return json;
    }
}
