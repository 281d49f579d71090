/*
 * Loads native ads through ADNative for the single configured adId, wrapped in a one-element list.
 * Loaded lists, shows, clicks and errors are forwarded directly to the inherited notify methods.
 * Event-status changes are wrapped in a GdtEventStatusTask and queued on the worker. No extras are
 * read beyond the base checks.
 */
package ad.coral.new_;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADNative;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class NativeAd extends BaseAdLoader<NativeAd, CoralADListener> {

    public NativeAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean loadAd() {
        if(!super.loadAd()) {
            return false;
        }
        // ADNative is built and loaded without any context argument, unlike the card and download
        // loaders.
        ad = new ADNative();
        ((ADNative)ad).load(new AdInfoListener() {
            @Override
            public void onAdLoaded(List<AdMetaInfo> list) {
                notifyLoaded(list);
            }

            @Override
            public void onAdShow(AdMetaInfo adMetaInfo) {
                notifyShow(adMetaInfo);
            }

            @Override
            public void onAdClick(NativeUnifiedADData nativeUnifiedADData, AdMetaInfo adMetaInfo) {
                notifyClick(nativeUnifiedADData, adMetaInfo);
            }

            @Override
            public void onAdError(ADError e) {
                notifyError(e);
            }

            @Override
            public void onGDTEventStatusChanged(int eventType) {
                // The event type is queued on the worker as a task rather than notified inline. If
                // worker is null the change is dropped.
                BaseAdLoader.GdtEventStatusTask task = new BaseAdLoader.GdtEventStatusTask(NativeAd.this, eventType);
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }
        }, new ArrayList<AdID>(){{add(adId);}});
        return true;
    }
}
