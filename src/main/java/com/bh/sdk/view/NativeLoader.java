/*
 * Loads a native feed ad for one placement and passes its events on to a caller-supplied
 * NativeAdCallBack. loadAd asks MainSDK's ad requester for the placement config and hands a
 * successful result to the inherited onAdConfigLoaded. loadPlatformAd then picks a
 * platform-specific NativeAdLoader by the inherited platform name and starts it with the stored
 * activity and size. Each event updates the inherited state and ready values around the forward,
 * and forwards are skipped while no callback is set, so setNativeAdCallBack belongs before loadAd.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bh.sdk.MainSDK;
import com.bh.sdk.SdkConfig;
import com.bh.sdk.ad.nativead.GdtNativeAdLoader;
import com.bh.sdk.ad.nativead.BhNativeAdLoader;
import com.bh.sdk.ad.nativead.NativeAdLoader;
import com.bh.sdk.ad.nativead.ShanhuNativeAdLoader;
import com.bh.sdk.ad.nativead.TtNativeAdLoader;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.bh.sdk.request.AdConfigRequester;

import org.json.JSONObject;

public class NativeLoader extends BaseAdLoader {
    Activity hostActivity;
    int adWidth, adHeight;
    NativeAdCallBack adCallBack;
    NativeAdLoader platformLoader;
    /**
     * Width and height are stored as given and passed unchanged to the platform loader; adType 4
     * marks this loader as the native kind.
     */
    public NativeLoader(Activity a, String id, int width, int height){
        adTypeName = "信息流";
        hostActivity = a;
        posId = id;
        adWidth = width;
        adHeight = height;

        adType = 4;
    }

    public void setNativeAdCallBack(NativeAdCallBack c){
        adCallBack = c;
    }

    @Override
    public void loadAd() {
        super.loadAd();
        MainSDK.getInstance().adRequester.requestNativeAd(hostActivity, posId, new AdConfigRequester.LoadCallback() {
            @Override
            public void onLoaded(Object... objects) {
                onAdConfigLoaded(objects);
            }

            @Override
            public void onFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + ", onAdFail = " + msg);
                // A config failure sets state 4 and reports straight away, without touching the
                // ready value, unlike the platform failure path below.
                setState(4);
                if (adCallBack != null)
                    adCallBack.onAdFail(msg);
            }
        });
    }

    @Override
    protected final void loadPlatformAd(JSONObject datas, AdRequest adLoadBean) {
        super.loadPlatformAd(datas, adLoadBean);
        switch(platform){
            case "bh":
                platformLoader = new BhNativeAdLoader();
                break;
            case "shanhu":
                platformLoader = new ShanhuNativeAdLoader();
                break;
            case "gdt":
                platformLoader = new GdtNativeAdLoader();
                break;
            case "tt":
                platformLoader = new TtNativeAdLoader();
                break;
            // An unlisted platform name leaves platformLoader null and returns before load, so the
            // load call below is only reached with a loader built by one of the four cases.
            default:
                platformLoader = null;
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = unsupported platform");
                setState(4);
                if (adCallBack != null)
                    adCallBack.onAdFail("unsupported platform: " + platform);
                return;
        }

        // Only the bh loader receives the raw config JSON, and the request's slotId is overwritten
        // with this placement id; the cast holds because the bh case above built that type.
        if(platform.equals("bh")){
            ((BhNativeAdLoader)platformLoader).adJson = datas;
            adLoadBean.slotId = posId;
        }
        platformLoader.load(hostActivity, adWidth, adHeight, adLoadBean, new NativeAdCallBack() {

            @Override
            public void onAdFail(String msg) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdFail = " + msg);
                setState(4);
                // A platform failure clears readiness at once and hands delivery to
                // addFailCallback, so the caller's onAdFail runs when that queued callback fires
                // rather than here.
                setReady(0);
                addFailCallback(new FailCallback() {
                    @Override
                    public void onFail() {
                        if (adCallBack != null)
                            adCallBack.onAdFail(msg);
                    }
                });
            }

            @Override
            public void onAdLoaded(View view) {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdLoaded");
                setState(8);
                if (adCallBack != null)
                    adCallBack.onAdLoaded(view);
                // Ready is set to 1 only after the caller has received the view.
                setReady(1);
            }

            @Override
            public void onAdShow() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdShow");
                setState(0);
                if (adCallBack != null)
                    adCallBack.onAdShow();
            }

            @Override
            public void onAdClick() {
                Log.e(SdkConfig.LOG_TAG, adTypeName + " platform = "+platform+" , onAdClick");
                setState(2);
                if (adCallBack != null)
                    adCallBack.onAdClick();
            }
        });
    }

}
