/*
 * Loads a draw-style native ad for one slot. loadAd asks the shared AdLoader for a platform
 * config, and prepareAdapter picks a platform adapter and relays its events to the caller's
 * DrawNativeCallBack. Each event is reported with reportStatus before it is forwarded, except
 * onAdCached and onAdVideoPaused, which pass straight through. Set the callback before loadAd,
 * because every path checks it for null and otherwise drops the event.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.view.View;

import com.bh.sdk.MainSDK;
import com.bh.sdk.draw.BhDrawAdapter;
import com.bh.sdk.draw.DrawAdapter;
import com.bh.sdk.draw.TtDrawAdapter;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.util.AdLoader;

import org.json.JSONObject;

public class DrawNativeLoader extends BaseAdLoader{

    DrawAdapter adapter;
    DrawNativeCallBack callBack;

    public DrawNativeLoader(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
        this.adType = 5;
    }

    public void setDrawNativeCallBack(DrawNativeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        MainSDK.getInstance().adLoader.loadDrawNative(activity, slotId, new AdLoader.LoadCallback() {
            public void onLoaded(Object... params) {
                handleLoaded(params);
            }
            public void onError(final String errorMsg) {
                // A config fetch failure fails the callback directly instead of going through
                // postFail.
                reportStatus(4);
                if(callBack != null){
                    callBack.onAdFail(errorMsg);
                }
            }
        });
    }

    @Override
    protected final void prepareAdapter(JSONObject platformInfo, AdRequest request) {
        super.prepareAdapter(platformInfo, request);
        // platform is read after the super call, so it must be set by then; "gdt" and any unlisted
        // name leave adapter null and take the failure path below.
        switch (platform) {
            case "bh": adapter = new BhDrawAdapter(); break;
            case "gdt": adapter = null; break;
            case "tt": adapter = new TtDrawAdapter(); break;
            default: adapter = null; break;
        }
        if (adapter == null) {
            reportStatus(4);
            if (callBack != null) {
                callBack.onAdFail("unsupported platform: " + platform);
            }
            return;
        }
        // Only the house platform receives the raw platform JSON, with the loader's own slot id
        // written into the request.
        if (platform.equals("bh")) {
            ((BhDrawAdapter) adapter).adData = platformInfo;
            request.slotId = slotId;
        }
        adapter.load(activity, request,  new DrawNativeCallBack() {
            // The created view comes only from the adapter; this loader keeps no reference to it.
            public void onAdCached(View nativeView) {
                if (callBack != null) {
                    callBack.onAdCached(nativeView);
                }
            }
            public final void onAdClick() {
                reportStatus(2);
                if (callBack != null) {
                    callBack.onAdClick();
                }
            }
            public final void onAdFail(final String s) {
                reportStatus(4);
                // The caller's onAdFail is deferred through postFail instead of being called here.
                postFail(new FailCallback() {
                    public void onFail() {
                        if (callBack != null) {
                            callBack.onAdFail(s);
                        }
                    }
                });
            }
            public void onAdVideoStartPlay() {
                reportStatus(6);
                if (callBack != null) {
                    callBack.onAdVideoStartPlay();
                }
            }
            public void onAdVideoComplete() {
                reportStatus(1);
                if (callBack != null) {
                    callBack.onAdVideoComplete();
                }
            }
            public void onAdVideoPaused() {
                if (callBack != null) {
                    callBack.onAdVideoPaused();
                }
            }
        });
    }
}
