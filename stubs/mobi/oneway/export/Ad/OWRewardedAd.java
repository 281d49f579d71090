// Stand-in for the OneWay rewarded ad: "no ad" through onSdkError unless a test filled "oneWay"
// (adnetworks.AdNetworks); showing a ready one plays it through and closes.
package mobi.oneway.export.Ad;

import android.app.Activity;

import adnetworks.AdNetworks;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardedAd {
    final OWRewardedAdListener listener;
    boolean ready;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!AdNetworks.fills("oneWay")) {
            listener.onSdkError(OnewaySdkError.LOAD_ERROR, AdNetworks.NO_AD);
            return;
        }
        ready = true;
        listener.onAdReady();
    }

    public void show(Activity activity, String tag) {
        if (!ready) {
            listener.onSdkError(OnewaySdkError.SHOW_ERROR, "not ready");
            return;
        }
        ready = false;
        listener.onAdShow(tag);
        listener.onAdFinish(tag, OnewayAdCloseType.COMPLETED, "");
        listener.onAdClose(tag, OnewayAdCloseType.COMPLETED);
    }
}
