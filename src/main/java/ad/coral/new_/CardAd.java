/*
 * Loads card ads through ADCard for the single configured adId, which is wrapped in a one-element
 * list. Loaded lists, shows, clicks and errors are forwarded straight to the inherited notify
 * methods. Event-status changes are instead wrapped in a GdtEventStatusTask and queued on the
 * worker. No extras are read beyond the base checks.
 */
package ad.coral.new_;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADCard;
import com.tencent.ep.shanhuad.adpublic.adbuilder.AdInfoListener;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import java.util.ArrayList;
import java.util.List;

public class CardAd extends BaseAdLoader<CardAd, CoralADListener> {
    public CardAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean loadAd() {
        if(!super.loadAd()) {
            return false;
        }
        // Stored in the inherited ad field before load is called. load receives the loader's
        // context and the id list.
        ad = new ADCard();
        ((ADCard)ad).load(context, new AdInfoListener() {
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
                // Unlike the other callbacks, the event type is packed into a task and queued on
                // the worker rather than notified directly. Nothing is delivered if worker is
                // null.
                BaseAdLoader.GdtEventStatusTask task = new BaseAdLoader.GdtEventStatusTask(CardAd.this, eventType);
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }
        }, new ArrayList<AdID>(){{add(adId);}});
        return true;
    }
}
