/*
 * Base holder for a request body: a String map and the Context used for device lookups. Subclasses
 * override fill to add their own fields.
 */
package app.report.params;

import android.content.Context;

import java.util.Map;

public class RequestParams {
    
    public Map<String, String> data;
    
    public Context context;
    
    public RequestParams(Context context) {
        this.context = context;
    }
    
    public void fill() {
    }
    
    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName())
                .append("{")
                .append("mData=")
                .append(data)
                .append('}')
                .toString();
    }
}
