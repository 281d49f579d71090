/*
 * Reads an HTTP reply entirely within its constructor: it records the status and message and, for
 * 2xx replies, reads the body as UTF-8 JSON and passes it to the abstract parse, storing the
 * result in data. Any IO, JSON or null error replaces the status with -1 and a fixed message, so
 * callers need only check responseCode.
 */
package app.report.response;

import android.support.annotation.NonNull;

import com.tz.sdk.core.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseBase<T> {
    
    public HttpURLConnection connection;
    
    public int responseCode;
    
    public String message;
    
    public T data;
    
    public ResponseBase(@NonNull HttpURLConnection connection) {
        this.connection = connection;
        
        try {
            responseCode = connection.getResponseCode();
            
            message = connection.getResponseMessage();
            
            // Non-2xx replies leave data null and keep the HTTP status and message as they are.
            if (responseCode >= 200 && responseCode < 300) {
                byte[] bytes = readBytes(new BufferedInputStream(connection.getInputStream()));
                data = parse(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
            }
        } catch (IOException | JSONException | NullPointerException e) {
            e.printStackTrace();
            LogUtil.error("TZSDK_ResponseBase_ResponseBase", e.getLocalizedMessage(), false);
            responseCode = -1;
            message = "响应解析出错";
        }
    }
    
    public abstract T parse(@NonNull JSONObject object) throws JSONException;
    
    /**
     * Copies the stream in chunks of up to 2048 bytes until read returns -1; the input stream
     * itself is left open.
     */
    public final byte[] readBytes(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[2048];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        
        while ( ( len = inputStream.read(buffer, 0, buffer.length) ) != -1)
            bos.write(buffer, 0, len);
        
        bos.flush();
        bos.close();
        
        return bos.toByteArray();
    }
    
    @Override
    public String toString() {
        return "ResponseBase{" + "mConnection=" + connection + ", mCode=" + responseCode + ", mMessage='" + message + '\'' + ", mResponse=" + data + '}';
    }
}
