/*
 * Loads, shows and destroys an interstitial ad for one slot at a size the caller chooses. loadAd
 * fetches the platform config through the shared AdLoader, and prepareAdapter creates the matching
 * InteractionAdapter and relays its events. Each event is logged, reported with reportStatus and
 * passed to the caller's InteractionAdCallBack; load success and failure are also reported through
 * reportState. There is no in-flight guard, so each call to loadAd starts its own fetch.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;

import com.bh.sdk.AdConstants;
import com.bh.sdk.MainSDK;
import com.bh.sdk.ad.interstitial.BaiduInteractionAdapter;
import com.bh.sdk.ad.interstitial.GdtInteractionAdapter;
import com.bh.sdk.ad.interstitial.InteractionAdapter;
import com.bh.sdk.ad.interstitial.TtInteractionAdapter;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.InteractionAdCallBack;
import com.bh.sdk.util.AdLoader;

import org.json.JSONObject;

public class InteractionLoader extends BaseAdLoader {

    /**
     * Passed unchanged to the adapter's load; this class never reads it otherwise.
     */
    int adSize;
    InteractionAdCallBack callBack;
    InteractionAdapter adapter;

    public InteractionLoader(Activity activity, String slotId, int adSize) {
        this.adName = "插屏";
        this.activity = activity;
        this.slotId = slotId;
        this.adSize = adSize;
        this.adType = 6;
    }

    /**
     * Set this before loadAd; events that arrive while it is null are dropped after their status
     * report.
     */
    public void setInteractionAdCallBack(InteractionAdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        MainSDK.getInstance().adLoader.loadInteraction(activity, slotId, new AdLoader.LoadCallback() {
            public void onLoaded(Object... params) {
                handleLoaded(params);
            }
            public void onError(final String errorMsg) {
                // A config fetch error fails the callback at once, without reportState or
                // postFail.
                Log.e(AdConstants.TAG, adName + ", onAdFail = " + errorMsg);
                reportStatus(4);
                if (callBack != null) {
                    callBack.onAdFail(errorMsg);
                }
            }
        });
    }

    @Override
    protected final void prepareAdapter(JSONObject platformInfo, AdRequest request) {
        super.prepareAdapter(platformInfo, request);
        // No "bh" case here; an unlisted platform leaves the adapter null and is reported as a
        // load failure.
        switch (platform) {
            case "gdt": adapter = new GdtInteractionAdapter(); break;
            case "tt": adapter = new TtInteractionAdapter(); break;
            case "baidu": adapter = new BaiduInteractionAdapter(); break;
            default: adapter = null; break;
        }
        // An unsupported platform reports status 4 and fails the callback directly, without
        // reportState.
        if (adapter == null) {
            Log.e(AdConstants.TAG, adName + " platform = " + platform + " , unsupported platform");
            reportStatus(4);
            if (callBack != null) {
                callBack.onAdFail("unsupported platform: " + platform);
            }
            return;
        }
        adapter.load(activity, adSize,  request, new InteractionAdCallBack() {
            @Override
            public final void onAdLoaded() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdLoaded");
                // Load success is reported twice: status 8 before the caller hears of it, and
                // state 1 after.
                reportStatus(8);
                if (callBack != null) {
                    callBack.onAdLoaded();
                }
                reportState(1);
            }
            @Override
            public final void onAdShow() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdShow");
                reportStatus(0);
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }
            @Override
            public final void onAdClick() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdClick");
                reportStatus(2);
                if (callBack != null) {
                    callBack.onAdClick();
                }
            }
            @Override
            public final void onAdClose() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdClose");
                reportStatus(5);
                if (callBack != null) {
                    callBack.onAdClose();
                }
            }
            @Override
            public final void onAdFail(final String s) {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdFail = " + s);
                reportStatus(4);
                // State 0 is reported at once, while the caller's onAdFail waits for postFail.
                reportState(0);
                postFail(new FailCallback() {
                    public void onFail() {
                        if (callBack != null) {
                            callBack.onAdFail(s);
                        }
                    }
                });
            }
        });
    }

    public void showAd(){
        // showAd and destroy do nothing until a supported platform has set adapter.
        if(adapter != null){
            adapter.show();
        }
    }

    public void destroy() {
        if(adapter != null){
            adapter.destroy();
        }
    }
}
