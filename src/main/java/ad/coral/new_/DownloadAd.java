/*
 * Loads download-type ads through ADDownLoad for the single configured adId, which is wrapped in a
 * one-element list. Loaded lists, shows, clicks and errors are forwarded directly to the inherited
 * notify methods. Event-status changes become a GdtEventStatusTask queued on the worker. Only the
 * base extras checks apply.
 */
package ad.coral.new_;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public final class DownloadAd extends BaseAdLoader<DownloadAd, CoralADListener> {

    public DownloadAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean loadAd() {
        if(!super.loadAd()) {
            return false;
        }
        // The SDK object is constructed with appContext, while load below is given the loader's
        // original context. Both are inherited fields.
        ad = new ADDownLoad(appContext);
        ((ADDownLoad)ad).load(context, new AdInfoListener() {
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
                // The event type is wrapped in a task for the worker instead of being notified
                // inline. If worker is null the change is dropped.
                BaseAdLoader.GdtEventStatusTask task = new BaseAdLoader.GdtEventStatusTask(DownloadAd.this, eventType);
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }
        }, new ArrayList<AdID>(){{add(adId);}});
        return true;
    }
}
