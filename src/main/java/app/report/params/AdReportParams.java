/*
 * Fills the ad-event fields of a submit request body from the ADModel, ADEvent and cpsInfo set
 * before fill is called, plus channel and package data from Media. RequestBase.encodeBody writes
 * the common fields first, then calls fill, then signs the whole map, so every value written here
 * is covered by the signature. Most absent model strings are replaced by empty strings.
 */
package app.report.params;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.StringUtil;
import com.tz.sdk.report.media.Media;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdReportParams extends RequestParams {
    
    public ADEvent event;
    public String        cpsInfo;
    public ADModel       adModel;
    
    public AdReportParams(Context context) {
        super(context);
    }
    
    @Override
    public void fill() {
        // adModel and event must be set before fill runs; this line and the event lookup below
        // dereference them without a check.
        data.put("047e29182625ead889ad0ad649711fa9", adModel.getAdSource().getCode());
        data.put("6e6e97e326a49f9f97e5c4f66f7f4fe1", adModel.getPositionId() != null ? adModel.getPositionId() : "");
        data.put("6ec0305b771a1415e0d2bc2452a86ba8", adModel.getAdType() != null ? adModel.getAdType() : "");
        // The title is preferred; a null or empty title falls back to the description, then to an
        // empty string.
        data.put("89c1b9566dcf1fd91df67b988bf01800", !TextUtils.isEmpty(adModel.getTitle()) ? adModel.getTitle() : !TextUtils.isEmpty(adModel.getDescription()) ? adModel.getDescription() : "");
        data.put("99bc4f2d1517398e893ccf05a0b32d7f", adModel.getPackageName() != null ? adModel.getPackageName() : "");
        // A random integer from 0 to 9999, drawn afresh on each fill.
        data.put("822050d9ae3c47f54bee71b85fce1487", String.valueOf((int) (Math.random() * 10000)));
        data.put("9e75f4c37c37b503f641faeee98a05d7", event.getCode());
        data.put("84c4b27aad32f258c511f33e4757f377", Media.get().getChannel());
        // The package JSON is built on first use and cached in cpsInfo, so later fills on the same
        // params reuse it.
        data.put("12dd8ab14825e210e0e47da8d75291ef", cpsInfo == null ? (cpsInfo = getCps()) : cpsInfo);
        data.put("6f84017043bff040990f80cef75ee53c", String.valueOf(System.currentTimeMillis()));
        data.put("825d5cb5571087fa154bbb1a9661e3d6", !TextUtils.isEmpty(adModel.getId()) ? adModel.getId() : "");
    }
    
    /**
     * Builds a JSON object from the host package name, the MD5 of its signature and its size; on a
     * JSON error it logs and returns an empty string, which then gets cached.
     */
    @NonNull
    private String getCps() {
        JSONObject object = new JSONObject();

        try {
            object.put("e1cf77eca667e598e11b54bfcb73ae87", Media.get().getPackageName());
            object.put("6d13912d597f60a576e7e8b694eab8ac", StringUtil.toMD5(Media.get().getPackageSignature()));
            object.put("97f7772bac75b142622f1acce231f7fb", Media.get().getPackageSize());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.debug("TZSDK_ADPost_getCps", e.getLocalizedMessage(), false);
            return "";
        }
    }
}
