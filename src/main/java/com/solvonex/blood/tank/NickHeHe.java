package com.solvonex.blood.tank;

import android.util.Log;
import android.widget.Toast;

import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.view.RewardVideoLoader;
import com.solvonex.jifei.BillingResult;

public class NickHeHe extends BillingResult{
	private static final String TAG = "NickHeHe";
	RewardVideoLoader rewardVideoLoader;
	boolean loaded = false;
	int billingIndex;
	public void loadAd(){
		rewardVideoLoader = new RewardVideoLoader(MainActivity.activity, "YOUR_AD_SLOT_ID", 0);
		// A new callback is set on every load, so each loaded ad reports to this same object.
		rewardVideoLoader.setRewardVideoCallBack(new RewardVideoAdCallBack() {

            @Override
            public void onAdShow() {
                //激励视频广告展示
                Log.i(TAG, "激励视频广告展示");
            }

            @Override
            public void onVideoCache() {
                //激励视频广告收到数据
                Log.i(TAG, "激励视频广告收到数据");
                loaded=true;
            }

            @Override
            public void onAdClick() {
                //激励视频广告被点击
                Log.i(TAG, "激励视频广告被点击");
            }

            @Override
            public void onAdClose() {
                //激励视频广告关闭
                Log.i(TAG, "激励视频广告关闭");
                // The reward is granted when the ad closes, whether or not it played to the end,
                // using the index saved by showAd. A closed ad is spent, so the next one is loaded.
                BillingSuccess(billingIndex);
                loadAd();
            }

            @Override
            public void onAdFail(String msg) {
                //激励视频广告加载失败
                Log.i(TAG, "激励视频广告加载失败:" + msg);
            }

            @Override
            public void onVideoPlayComplete() {
                //激励视频播放完成
                Log.i(TAG, "激励视频广告播放完成");
            }
        });
		loaded = false;
		rewardVideoLoader.loadAd();
	}
	
	public void showAd(int billingIndex) {
		// The index is saved even when no ad is ready, but a reward is only granted after an ad
		// closes.
		this.billingIndex=billingIndex;
		if (loaded) {
			rewardVideoLoader.showAd();
		} else {
			Toast.makeText(MainActivity.activity, "广告还未准备好", 1).show();
		}
	}
}
