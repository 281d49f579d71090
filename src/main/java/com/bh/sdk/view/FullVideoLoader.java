/*
 * Loads and shows a full-screen video ad for one slot in a fixed orientation, using the shared
 * AdLoader for the platform config and a per-platform FullVideoAdapter for the ad itself. The
 * loading flag stops a second loadAd from starting while one is in flight. Every adapter event is
 * logged, reported with reportStatus and forwarded to the caller's FullVideoAdCallBack. showAd
 * only works once prepareAdapter has set an adapter.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;

import com.bh.sdk.AdConstants;
import com.bh.sdk.MainSDK;
import com.bh.sdk.fullvideo.BhFullVideoAdapter;
import com.bh.sdk.fullvideo.FullVideoAdapter;
import com.bh.sdk.fullvideo.ShanhuFullVideoAdapter;
import com.bh.sdk.fullvideo.TtFullVideoAdapter;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.util.AdLoader;

import org.json.JSONObject;

public class FullVideoLoader extends BaseAdLoader {

    //广告竖屏
    public static final int VERTICAL = 1;

    //广告横屏
    public static final int HORIZONTAL = 0;

    /**
     * VERTICAL or HORIZONTAL, passed unchanged to both the config fetch and the adapter.
     */
    int orientation;
    /**
     * True from the start of a load until a config error, an unsupported platform, onVideoCache or
     * a deferred failure clears it.
     */
    boolean loading = false;
    FullVideoAdCallBack callBack;
    FullVideoAdapter adapter;

    public FullVideoLoader(Activity activity, String slotId, int orientation) {
        this.adName = "全屏视频";
        this.activity = activity;
        this.slotId = slotId;
        this.orientation = orientation;
        this.adType = 2;
    }

    public void setFullVideoCallBack(FullVideoAdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // super.loadAd runs before this check, so it still runs on a call that is then dropped.
        if (loading) {
            return;
        }
        loading = true;
        MainSDK.getInstance().adLoader.loadFullVideo(activity, slotId, orientation, new AdLoader.LoadCallback() {
            public void onLoaded(Object... params) {
                handleLoaded(params);
            }
            public void onError(final String errorMsg) {
                Log.e(AdConstants.TAG, adName + ", onAdFail = " + errorMsg);
                reportStatus(4);
                loading = false;
                if (callBack != null) {
                    callBack.onAdFail(errorMsg);
                }
            }
        });
    }

    @Override
    protected final void prepareAdapter(JSONObject platformInfo, AdRequest request) {
        super.prepareAdapter(platformInfo, request);
        // platform is read after the super call; an unlisted name, for example "gdt", leaves
        // adapter null and ends the load as a failure.
        switch (platform) {
            case "bh": adapter = new BhFullVideoAdapter(); break;
            case "shanhu": adapter = new ShanhuFullVideoAdapter(); break;
            case "tt": adapter = new TtFullVideoAdapter(); break;
            default: adapter = null; break;
        }
        if (adapter == null) {
            Log.e(AdConstants.TAG, adName + " platform = " + platform + " , unsupported platform");
            reportStatus(4);
            loading = false;
            if (callBack != null) {
                callBack.onAdFail("unsupported platform: " + platform);
            }
            return;
        }
        // Only the house adapter receives the raw platform JSON, and the request then carries this
        // loader's slot id.
        if (platform.equals("bh")) {
            ((BhFullVideoAdapter) adapter).adData = platformInfo;
            request.slotId = slotId;
        }
        adapter.load(activity, orientation, request,  new FullVideoAdCallBack() {
            @Override
            public void onVideoCache() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onVideoCache");
                // A cached video ends the load, so loadAd can be called again.
                loading = false;
                reportStatus(8);
                if (callBack != null) {
                    callBack.onVideoCache();
                }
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
                // Close is reported as status 5; unlike onVideoCache, it leaves loading unchanged.
                reportStatus(5);
                if (callBack != null) {
                    callBack.onAdClose();
                }
            }
            @Override
            public void onVideoPlayComplete() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onVideoPlayComplete");
                reportStatus(1);
                if (callBack != null) {
                    callBack.onVideoPlayComplete();
                }
            }
            @Override
            public void onAdSkipped() {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdSkipped");
                reportStatus(3);
                if (callBack != null) {
                    callBack.onAdSkipped();
                }
            }
            @Override
            public final void onAdFail(final String s) {
                Log.e(AdConstants.TAG, adName + " platform = " + platform + " , onAdFail = " + s);
                reportStatus(4);
                // The flag is cleared inside the deferred callback, so loadAd stays blocked until
                // postFail runs it.
                postFail(new FailCallback() {
                    public void onFail() {
                        loading = false;
                        if (callBack != null) {
                            callBack.onAdFail(s);
                        }
                    }
                });
            }
        });
    }

    public void showAd(){
        // Does nothing before a load has chosen an adapter, or when the platform was unsupported.
        if(adapter != null){
            adapter.show();
        }
    }
}
