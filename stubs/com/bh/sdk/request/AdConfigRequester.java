// Stand-in for the bh SDK's config server, which can't be had: it holds no slot until a test puts
// one into `slots` (slot id -> config JSON: "platform", "appId", "appKey", "codeId", "unitId", and
// for platform "bh" the house ad's own keys), then answers that slot's JSON; otherwise it fails.
package com.bh.sdk.request;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdConfigRequester {
    public static final Map<String, String> slots = new HashMap<>();

    public interface LoadCallback {
        void onLoaded(Object... objects);

        void onFail(String msg);
    }

    public static void request(String slotId, LoadCallback callback) {
        String json = slots.get(slotId);
        if (json == null) {
            callback.onFail("no ad config for slot " + slotId);
            return;
        }
        try {
            callback.onLoaded(new JSONObject(json));
        } catch (JSONException e) {
            callback.onFail(e.getMessage());
        }
    }

    public void requestRewardVideoAd(Activity activity, String posId, int orientation, LoadCallback callback) {
        request(posId, callback);
    }

    public void requestSplashAd(Activity activity, String posId, LoadCallback callback) {
        request(posId, callback);
    }

    public void requestNativeAd(Activity activity, String posId, LoadCallback callback) {
        request(posId, callback);
    }
}
