package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;

import com.bh.sdk.MainSDK;
import com.bh.sdk.SdkConfig;
import com.bh.sdk.model.AdRequest;

import org.json.JSONObject;

/**
 * What the six loaders share: a slot's config names the platform and its ids, which go into the
 * request for the platform's loader; events are reported per slot.
 */
public abstract class BaseAdLoader {
    Activity activity;
    String posId, slotId;
    String adTypeName, adName;
    int adType;
    String platform;
    int ready;

    public interface FailCallback {
        void onFail();
    }

    public void loadAd() {
        // Each load clears the ready flag left by the previous one.
        ready = 0;
        Log.d(SdkConfig.LOG_TAG, "loadAd " + slot() + " adType " + adType);
    }

    String slot() {
        // posId wins when both are set. With neither set this is null, and events are reported
        // under a null slot.
        return posId != null ? posId : slotId;
    }

    /**
     * objects[0] is the slot's config JSON.
     */
    void onAdConfigLoaded(Object... objects) {
        loadPlatformAd((JSONObject) objects[0], new AdRequest());
    }

    void handleLoaded(Object... params) {
        prepareAdapter((JSONObject) params[0], new AdRequest());
    }

    protected void loadPlatformAd(JSONObject datas, AdRequest request) {
        prepareAdapter(datas, request);
    }

    protected void prepareAdapter(JSONObject info, AdRequest request) {
        platform = info.optString("platform");
        request.appId = info.optString("appId");
        request.appKey = info.optString("appKey");
        // codeId falls back to the slot when the config has none. The other fields fall back to
        // the empty string.
        request.codeId = info.optString("codeId", slot());
        request.unitId = info.optString("unitId");
    }

    void setState(int state) {
        // The third argument is always 0 from here.
        MainSDK.getInstance().reportEvent(slot(), adType, 0, state);
    }

    void reportStatus(int state) {
        setState(state);
    }

    void setReady(int ready) {
        this.ready = ready;
    }

    void reportState(int ready) {
        setReady(ready);
    }

    /**
     * A platform's failure reaches the host at once: no other platform is tried.
     */
    void addFailCallback(FailCallback callback) {
        callback.onFail();
    }

    void postFail(FailCallback callback) {
        addFailCallback(callback);
    }
}
