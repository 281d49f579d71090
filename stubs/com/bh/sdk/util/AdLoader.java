// Stand-in for the bh SDK's config server, second face (see request.AdConfigRequester): it answers
// from the same slot table that a test fills, or fails.
package com.bh.sdk.util;

import android.app.Activity;

import com.bh.sdk.request.AdConfigRequester;

public class AdLoader {
    public interface LoadCallback {
        void onLoaded(Object... params);

        void onError(String msg);
    }

    static void load(String slotId, final LoadCallback callback) {
        AdConfigRequester.request(slotId, new AdConfigRequester.LoadCallback() {
            @Override
            public void onLoaded(Object... objects) {
                callback.onLoaded(objects);
            }

            @Override
            public void onFail(String msg) {
                callback.onError(msg);
            }
        });
    }

    public void loadFullVideo(Activity activity, String slotId, int orientation, LoadCallback callback) {
        load(slotId, callback);
    }

    public void loadInteraction(Activity activity, String slotId, LoadCallback callback) {
        load(slotId, callback);
    }

    public void loadDrawNative(Activity activity, String slotId, LoadCallback callback) {
        load(slotId, callback);
    }
}
