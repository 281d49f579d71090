// Stand-in for the Baidu (Mobads) interstitial listener.
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdClick(InterstitialAd ad);

    void onAdDismissed();

    void onAdFailed(String reason);
}
