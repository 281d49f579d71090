/*
 * Sends one report request over HttpURLConnection and routes the outcome to subclass callbacks.
 * connect joins the given domain and api(), writes a signed form body for POST, then lets an
 * anonymous ResponseBase read and convert the reply. encodeBody obtains the params through
 * getPost, merges common device and media fields, lets the params add their own, signs the sorted
 * map and URL-encodes it. onSuccess runs only when the HTTP status and the JSON code are both 200;
 * every other outcome goes to onFailed.
 */
package app.report.request;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.report.params.KeySorter;
import app.report.params.RequestParams;
import app.report.response.ResponseBase;

import com.tz.sdk.core.utils.DeviceUtil;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.StringUtil;
import com.tz.sdk.report.device.Device;
import com.tz.sdk.report.media.Media;
import com.tz.sdk.report.network.response.data.JsonBase;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestBase<P extends RequestParams, M> {
    
    /**
     * Params kept after the first non-null getPost result; later encodes reuse and refill the same
     * object.
     */
    public P mPost;
    
    public void connect(@NonNull String domain) {
        HttpURLConnection connection = null;
        
        try {
            // The domain and the path are joined by plain concatenation, so the separating slash
            // comes from api().
            connection = (HttpURLConnection) new URL(domain + api()).openConnection();
            // The same timeout, 10000 ms unless overridden, applies to connecting and to reading.
            connection.setConnectTimeout(timeout());
            connection.setReadTimeout(timeout());
            
            // Only the exact string GET selects a bodiless GET, whose params are never encoded;
            // any other value is sent as POST.
            if (method().equals("GET")) {
                connection.setRequestMethod("GET");
                LogUtil.debug("TZSDK_RequestBase_connect", toString(), true);
            } else {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                
                // The body is encoded before the headers are set because Content-Length needs its
                // byte count.
                byte[]       postBytes = encodeBody();
                OutputStream outputStream;
                
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setRequestProperty("Content-Length", Integer.toString(postBytes.length));
                
                LogUtil.debug("TZSDK_RequestBase_connect", toString(), true);
                
                outputStream = connection.getOutputStream();
                outputStream.write(postBytes);
                outputStream.flush();
                outputStream.close();
            }
            
            // The ResponseBase constructor performs the read and calls parse, so the response is
            // complete once this expression returns.
            ResponseBase<JsonBase<M>> response = new ResponseBase<JsonBase<M>>(connection) {
                
                @Override
                public JsonBase<M> parse(@NonNull JSONObject object) throws JSONException {
                    JsonBase<M> json = convert(object);
                    // A JSON code other than 200 replaces the HTTP status and message, so
                    // server-side errors reach onFailed with the server's code and msg.
                    if (json.getCode() != 200) {
                        responseCode = json.getCode();
                        message = json.getMsg();
                    }
                    
                    return json;
                }
            };
            
            LogUtil.debug("TZSDK_RequestBase_connect", response.toString(), true);
            
            if (response.responseCode == 200)
                onSuccess(response.data.getData());
            else
                onFailed(response.responseCode, response.message);
        } catch (NullPointerException | IOException e) {
            // Network errors and nulls met along the way report code -2; reply parsing errors
            // arrive instead as -1 from ResponseBase.
            e.printStackTrace();
            LogUtil.error("TZSDK_RequestBase_connect", e.getLocalizedMessage(), false);
    
            if (connection != null)
                connection.disconnect();
    
            onFailed(-2, "系统错误");
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
    
    public byte[] encodeBody() throws UnsupportedEncodingException {
        // getPost is asked only while nothing is cached; a null result yields an empty body.
        if (mPost == null)
            mPost = getPost();
        
        if (mPost == null)
            return new byte[0];
    
        StringBuilder queryStr = new StringBuilder();
        
        // 添加公共参数
        if (mPost.data == null)
            mPost.data = new HashMap<>();
        // Common fields are written before fill, so a params subclass that writes the same key
        // replaces the common value.
        mPost.data.put("4d8c48441b20c91553af4d2da9ee60bf", Device.get(mPost.context).getSdk());
        mPost.data.put("59263b28d4618d0735cebcadc0b8e6f1", Media.get().getTzKey());
        mPost.data.put("71c3e67cbd2e5152023047a9ac5a72d6", Media.get().getAppBundle() != null ? Media.get().getAppBundle() : Media.get().getPackageName());
        mPost.data.put("e73ee67228be2d0fac075a35f08fd6a5", DeviceUtil.getDeviceId(mPost.context));
        mPost.data.put("e993fcfa0e425de7255f538a322701e3", Media.get().getPackageName());
        mPost.data.put("d9eb7335b0027c67711b3b8620e8adcb", Device.get(mPost.context).getUuid() != null ? Device.get(mPost.context).getUuid() : "");
        // Model, system and brand joined by a fixed separator, and the screen size as width X
        // height, for example 1080X2340.
        mPost.data.put("a3459112993e318cbe0c8682ddfde7e0", String.format("%sgdt%sgdt%s", Device.get(mPost.context).getModel(), Device.get(mPost.context).getSystem(), Device.get(mPost.context).getBrand()));
        mPost.data.put("a30fea1ac8fcd77c5f2502a19d39160d", String.format("%dX%d", Device.get(mPost.context).getScreenWidth(), Device.get(mPost.context).getScreenHeight()));
        // A fresh millisecond timestamp on every encode, so two encodes of the same params give
        // different signatures.
        mPost.data.put("632b0e14a5a6c00397bde487eb7e461c", String.valueOf(System.currentTimeMillis()));
        
        // 让子类填写 Params
        mPost.fill();
        
        // 排序 Key
        ArrayList<Map.Entry<String, String>> sortedData = new ArrayList<>(mPost.data.entrySet());
        // Sorting fixes the order of the signature input, which HashMap iteration alone would not.
        Collections.sort(sortedData, new KeySorter(mPost));
        
        // 计算签名
        StringBuilder signBuilder = new StringBuilder();
        
        // Pairs are written raw, without URL encoding, as key=value&, and the media secret follows
        // in braces; for entries a=1, b=2 and secret s the string is a=1&b=2&secret={s}, whose MD5
        // becomes the signature field.
        for (Map.Entry<String, String> entry : sortedData)
            signBuilder.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&");
        
        signBuilder.append("secret={")
                .append(Media.get().getTzSecret())
                .append("}");
        
        // 添加签名
        mPost.data.put("6c1e802b6ea7aa7cbfe1d623c978cd38", StringUtil.toMD5(signBuilder.toString()));
        
        // 拼接请求体
        for (Map.Entry<String, String> entry : mPost.data.entrySet())
            queryStr.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name()))
                    .append("=")
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), StandardCharsets.UTF_8.name()))
                    .append("&");
        
        // The body follows the map's own iteration order rather than the sorted one, and the
        // trailing ampersand is cut before UTF-8 encoding.
        return (queryStr.length() > 0 ? queryStr.substring(0, queryStr.length() - 1) : queryStr.toString()).getBytes(StandardCharsets.UTF_8.name());
    }
    
    public abstract String method();
    
    public abstract String api();
    
    /**
     * Called from encodeBody only while no params are cached; returning null sends an empty POST
     * body.
     */
    public abstract P getPost();
    
    public abstract JsonBase<M> convert(@NonNull JSONObject object) throws JSONException;
    
    public abstract void onSuccess(M responseData);
    
    public abstract void onFailed(int code, String msg);
    
    /**
     * Subclasses may override this to change both the connect and read timeouts, in milliseconds.
     */
    public int timeout() {
        return 10_000;
    }
    
    @NonNull
    @Override
    public String toString() {
        // Anonymous subclasses have an empty simple name, hence the fallback to the base class
        // name.
        String className = TextUtils.isEmpty(getClass().getSimpleName()) ? "RequestBase" : getClass().getSimpleName();
        
        return new StringBuilder(className)
                .append("{")
                .append("api='")
                .append(api())
                .append('\'')
                .append(", method='")
                .append(method())
                .append('\'')
                .append(", timeout=")
                .append(timeout())
                .append("ms")
                .append(", params=")
                .append(String.valueOf(mPost))
                .append('}')
                .toString();
    }
}
