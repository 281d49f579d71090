/*
 * Loads a rewarded video for one placement and orientation, then lets the caller play it with
 * showAd once it is cached. loadAd requests the placement config through MainSDK's ad requester,
 * guarded by the loading flag, and forwards a successful result to the inherited onAdConfigLoaded.
 * loadPlatformAd chooses one of eight platform loaders by the inherited platform name and starts
 * it. The chosen loader is kept in platformLoader, so showAd acts on the most recent load. Each
 * platform event sets the inherited state, and readiness becomes 1 on cache and 0 on failure.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;

import com.bh.sdk.MainSDK;
import com.bh.sdk.SdkConfig;
import com.bh.sdk.rewardvideo.BaiduRewardVideoLoader;
import com.bh.sdk.rewardvideo.GdtRewardVideoLoader;
import com.bh.sdk.rewardvideo.BhRewardVideoLoader;
import com.bh.sdk.rewardvideo.MintegralRewardVideoLoader;
import com.bh.sdk.rewardvideo.OneWayRewardVideoLoader;
import com.bh.sdk.rewardvideo.RewardVideoAdLoader;
import com.bh.sdk.rewardvideo.ShanhuRewardVideoLoader;
import com.bh.sdk.rewardvideo.SigmobRewardVideoLoader;
import com.bh.sdk.rewardvideo.TtRewardVideoLoader;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.request.AdConfigRequester;

import org.json.JSONObject;

public class RewardVideoLoader extends BaseAdLoader {
    int orientation;
    RewardVideoAdCallBack callBack;
    RewardVideoAdLoader platformLoader;
    /**
     * The orientation (HORIZONTAL or VERTICAL) is passed unchanged both to the config request and
     * to the platform loader. adType 3 tags this loader as rewarded video.
     */
    public RewardVideoLoader(Activity a, String id, int orientation){
        adTypeName = "激励视频";

        activity = a;
        posId = id;
        this.orientation = orientation;

        adType = 3;
    }

    /**
     * Set this before loadAd: every forward checks for null, so events that arrive while no
     * callback is set are dropped.
     */
    public void setRewardVideoCallBack(RewardVideoAdCallBack c){
        callBack = c;
    }

    /**
     * This flag blocks a second request while one is still in flight. It is cleared only on a
     * config failure, an unlisted platform, a cached video, or when the queued platform failure
     * is delivered.
     */
    boolean loading = false;
    @Override
    public void loadAd() {
        // The inherited loadAd runs before the loading check, so it is also called for a request
        // that is then ignored as a duplicate.
        super.loadAd();
        if(loading)
            return;
        loading = true;
        MainSDK.getInstance().adRequester.requestRewardVideoAd(activity, posId, orientation, new AdConfigRequester.LoadCallback() {
            @Override
            public void onLoaded(Object... objects) {
                onAdConfigLoaded(objects);
            }

            @Override
            public void onFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + ", onAdFail = " + msg);
                // Clearing the flag here lets a later loadAd retry after the config request fails.
                loading = false;
                setState(4);
                if (callBack != null)
                    callBack.onAdFail(msg);
            }
        });
    }

    @Override
    protected final void loadPlatformAd(JSONObject datas, AdRequest adLoadBean) {
        super.loadPlatformAd(datas, adLoadBean);
        switch(platform){
            case "bh":
                platformLoader = new BhRewardVideoLoader();
                break;
            case "shanhu":
                platformLoader = new ShanhuRewardVideoLoader();
                break;
            case "gdt":
                platformLoader = new GdtRewardVideoLoader();
                break;
            case "tt":
                platformLoader = new TtRewardVideoLoader();
                break;
            case "oneWay":
                platformLoader = new OneWayRewardVideoLoader();
                break;
            case "baidu":
                platformLoader = new BaiduRewardVideoLoader();
                break;
            case "sigmob":
                platformLoader = new SigmobRewardVideoLoader();
                break;
            case "mintegral":
                platformLoader = new MintegralRewardVideoLoader();
                break;
            // An unlisted name clears the flag and reports at once, returning before load so the
            // call below never sees a null loader; it also nulls platformLoader, so showAd does
            // nothing afterwards.
            default:
                platformLoader = null;
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = unsupported platform");
                setState(4);
                loading = false;
                if (callBack != null)
                    callBack.onAdFail("unsupported platform: " + platform);
                return;
        }

        // The bh loader alone gets the config JSON and has the slotId replaced with this placement
        // id; the cast matches the type the bh case created.
        if(platform.equals("bh")){
            ((BhRewardVideoLoader)platformLoader).data = datas;
            adLoadBean.slotId = posId;
        }
        platformLoader.load(activity, orientation, adLoadBean, new RewardVideoAdCallBack() {
            @Override
            public void onVideoCache() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = " + platform + " , onVideoCache");
                setState(8);
                // The flag is cleared before the caller hears of the cache, so a loadAd issued
                // from inside onVideoCache is not ignored; ready becomes 1 only afterwards.
                loading = false;
                if (callBack != null)
                    callBack.onVideoCache();
                setReady(1);
            }

            @Override
            public void onVideoPlayComplete() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onVideoPlayComplete");
                setState(1);
                if (callBack != null)
                    callBack.onVideoPlayComplete();
            }

            @Override
            public void onAdShow() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdShow");
                setState(0);
                if (callBack != null)
                    callBack.onAdShow();
            }

            @Override
            public void onAdClick() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdClick");
                setState(2);
                if (callBack != null)
                    callBack.onAdClick();
            }

            @Override
            public void onAdClose() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdClose");
                setState(5);
                if (callBack != null)
                    callBack.onAdClose();
            }

            @Override
            public void onAdFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = " + msg);
                setState(4);
                // Readiness drops at once, but the flag stays set until the queued callback runs,
                // so loadAd calls made in between are ignored.
                setReady(0);
                addFailCallback(new FailCallback() {
                    @Override
                    public void onFail() {
                        loading = false;
                        if (callBack != null)
                            callBack.onAdFail(msg);
                    }
                });
            }
        });
    }

    /**
     * Values for the constructor's orientation argument; the class passes them on without checking
     * them.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    /**
     * Plays the cached video through the current platform loader; before any config has loaded, or
     * after an unsupported platform, platformLoader is null and the call does nothing.
     */
    public void showAd(){
        if(null != platformLoader)
            platformLoader.show();
    }

}
