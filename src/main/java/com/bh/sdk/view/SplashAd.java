/*
 * Loads and displays a splash ad inside a caller-given container in one pass and forwards its
 * events to a SplashAdCallBack. loadAd fetches the placement config through MainSDK's ad requester
 * and passes a successful result to the inherited onAdConfigLoaded. loadPlatformAd picks one of
 * six platform splash loaders by the inherited platform name and calls show on it directly with
 * the activity, container and skip view. The loader is only a local variable, so nothing here can
 * show it again later; each event updates the inherited state, and readiness follows showing
 * rather than caching.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.MainSDK;
import com.bh.sdk.SdkConfig;
import com.bh.sdk.splash.BaiduSplashAd;
import com.bh.sdk.splash.GdtSplashAd;
import com.bh.sdk.splash.BhSplashAd;
import com.bh.sdk.splash.MintegralSplashAd;
import com.bh.sdk.splash.ShanhuSplashAd;
import com.bh.sdk.splash.SplashAdLoader;
import com.bh.sdk.splash.TtSplashAd;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.request.AdConfigRequester;

import org.json.JSONObject;

public class SplashAd extends BaseAdLoader {
    ViewGroup container;
    View skipView;
    SplashAdCallBack callBack;
    /**
     * The container and skip view are held as given and handed to the platform loader's show call;
     * adType 1 marks this as the splash kind.
     */
    public SplashAd(Activity a, String id, ViewGroup c, View skip){
        adTypeName = "开屏";
        activity = a;
        posId = id;
        container = c;
        skipView = skip;

        adType = 1;
    }

    public void setSplashAdCallBack(SplashAdCallBack c){
        callBack = c;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        MainSDK.getInstance().adRequester.requestSplashAd(activity, posId, new AdConfigRequester.LoadCallback() {
            @Override
            public void onLoaded(Object... objects) {
                onAdConfigLoaded(objects);
            }

            @Override
            public void onFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + ", onAdFail = " + msg);
                // A config failure reports at once and leaves readiness untouched.
                setState(4);
                if (callBack != null)
                    callBack.onAdFail(msg);
            }
        });
    }

    @Override
    protected final void loadPlatformAd(JSONObject datas, AdRequest adLoadBean) {
        super.loadPlatformAd(datas, adLoadBean);
        SplashAdLoader splashAdLoader;
        switch(platform){
            case "bh":
                splashAdLoader = new BhSplashAd();
                break;
            case "gdt":
                splashAdLoader = new GdtSplashAd();
                break;
            case "tt":
                splashAdLoader = new TtSplashAd();
                break;
            case "shanhu":
                splashAdLoader = new ShanhuSplashAd();
                break;
            case "mintegral":
                splashAdLoader = new MintegralSplashAd();
                break;
            case "baidu":
                splashAdLoader = new BaiduSplashAd();
                break;
            // An unlisted platform name reports an unsupported-platform failure and returns, so
            // show below only runs on a loader built by a listed case.
            default:
                splashAdLoader = null;
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = unsupported platform");
                setState(4);
                if (callBack != null)
                    callBack.onAdFail("unsupported platform: " + platform);
                return;
        }

        // Only bh gets the raw config JSON and has the request's slotId replaced with the
        // placement id; the cast matches the type made by the bh case.
        if(platform.equals("bh")){
            ((BhSplashAd)splashAdLoader).json = datas;
            adLoadBean.slotId = posId;
        }
        // show is the only call made on the platform loader here, with no separate load step
        // before it.
        splashAdLoader.show(activity, container, skipView, adLoadBean, new SplashAdCallBack() {
            @Override
            public void onAdComplete() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdComplete");
                setState(1);
                if(callBack != null)
                    callBack.onAdComplete();
            }

            @Override
            public void onAdShow() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdShow");
                setState(0);
                if(callBack != null)
                    callBack.onAdShow();
                // Readiness becomes 1 when the ad is shown, after the caller is told; onAdCached
                // below sets state 8 but leaves readiness unchanged.
                setReady(1);
            }

            @Override
            public void onAdClick() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdClick");
                setState(2);
                if(callBack != null)
                    callBack.onAdClick();
            }

            @Override
            public void onAdClose() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdClose");
                setState(5);
                if(callBack != null)
                    callBack.onAdClose();
            }

            @Override
            public void onAdCached() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdCached");
                setState(8);
                if(callBack != null)
                    callBack.onAdCached();
            }

            @Override
            public void onAdFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = " + msg);
                setState(4);
                // Readiness is cleared immediately, while the caller's onAdFail is queued through
                // addFailCallback rather than called here.
                setReady(0);
                addFailCallback(new FailCallback() {
                    @Override
                    public void onFail() {
                        if (callBack != null)
                            callBack.onAdFail(msg);
                    }
                });
            }

            @Override
            public void onAdSkipped() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdSkipped");
                setState(3);
                if(callBack != null)
                    callBack.onAdSkipped();
            }
        });
    }
}
