package ad.coral.new_;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.ad.ADExtras;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import coral.sdk.internal.impl.task.CoralADError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the Coral loaders. It takes the listener and extras from its worker and hands every
 * ShanHu callback to the listener through the worker (on the UI thread); with no worker they are
 * dropped. Each CoralAD it passes on carries the ShanHu ad object as its extra, which
 * Coral.buildView and CoralAD.playVideo use.
 */
public abstract class BaseAdLoader<T extends BaseAdLoader<T, L>, L extends CoralADListener> extends ADExtras<T> {

    public Context context;
    public Context appContext;
    /** The ShanHu ad object of this load. */
    public Object ad;
    public AdID adId;
    public CoralAD coralAd;
    public L callback;
    public BaseWorker worker;
    /** Set once the ad was shown. */
    public boolean shown;
    /** Set once the RewardTask was submitted. */
    public boolean submitted;

    /**
     * With no worker, callback stays null and no extras are applied, so every notify call below
     * does nothing.
     */
    @SuppressWarnings("unchecked")
    public BaseAdLoader(Context context, BaseWorker worker) {
        this.context = context;
        // appContext, not context, is what notifyClosed hands to the RewardTask.
        this.appContext = context.getApplicationContext();
        this.worker = worker;
        if (worker != null) {
            this.callback = (L) worker.listener;
            with(worker.mExtras);
        }
    }

    /**
     * @return whether the request can be sent; subclasses check their extras after this
     */
    public boolean checkExtras() {
        return context != null;
    }

    /**
     * @return false when the checks fail; subclasses then send the request
     */
    public boolean loadAd() {
        LogUtil.debug("TZSDK_CoralLoader_loadAd", getClass().getSimpleName() + ", extras = " + mExtras, true);
        return checkExtras();
    }

    /**
     * Every listener call goes through here. Without a worker the task is dropped, not run.
     */
    public void post(Runnable task) {
        if (worker != null) {
            worker.onAsyncResult(task, false);
        }
    }

    /**
     * The extra is whatever the ad field holds at wrap time, so ad must be set before any notify
     * call.
     */
    public CoralAD wrap(AdMetaInfo info) {
        CoralAD coral = new CoralAD(info);
        coral.setExtra(ad);
        return coral;
    }

    public void reportError(final int code) {
        post(() -> {
            if (callback != null) callback.onAdFailed(new CoralADError(code));
        });
    }

    public void notifyError(final ADError e) {
        LogUtil.error("TZSDK_CoralLoader_onAdError", String.valueOf(e), false);
        reportError(e.code);
    }

    /**
     * Only the first ad is kept as coralAd, the fallback for notifyShow and notifyClick when they
     * get no meta info. An empty list still reaches the listener as an empty list.
     */
    public void notifyLoaded(List<AdMetaInfo> list) {
        final List<CoralAD> ads = new ArrayList<>();
        for (AdMetaInfo info : list) {
            ads.add(wrap(info));
        }
        if (!ads.isEmpty()) {
            coralAd = ads.get(0);
        }
        post(() -> {
            if (callback != null) callback.onAdLoaded(ads);
        });
    }

    /**
     * A video or splash ad is ready: the listener gets it through onAdLoaded.
     */
    public void notifyPresent(final CoralAD ad) {
        // A null ad reaches the listener as an empty list, never as a list holding null.
        if (ad != null) {
            ad.setExtra(this.ad);
        }
        post(() -> {
            if (callback != null) callback.onAdLoaded(ad == null ? new ArrayList<CoralAD>() : Collections.singletonList(ad));
        });
    }

    /**
     * @return whether the ad was already shown, so it is not played again
     */
    public boolean isHandled(CoralAD ad) {
        // The argument is not looked at: one flag covers the whole loader.
        return shown;
    }

    public void notifyShow(AdMetaInfo info) {
        notifyExposure(info == null ? coralAd : wrap(info));
    }

    public void notifyExposure(final CoralAD ad) {
        // Set before posting, so isHandled is true even before the listener hears of the show.
        shown = true;
        post(() -> {
            if (callback != null) callback.onAdShow(ad);
        });
    }

    public void notifyClick(NativeUnifiedADData data, AdMetaInfo info) {
        // Meta info wins, then the GDT native data, then the ad kept by notifyLoaded.
        notifyRewardClick(info != null ? wrap(info) : data != null ? new CoralAD(data) : coralAd);
    }

    public void notifyRewardClick(final CoralAD ad) {
        post(() -> {
            if (callback != null) callback.onAdClicked(ad);
        });
    }

    /**
     * The video was closed or played to its end. When the listener lets the SDK go on, the
     * RewardTask the worker carries is submitted, once.
     */
    public void notifyClosed(boolean goOn, CoralAD ad) {
        // submitted is set before the submit, so a second close or end event never submits the
        // task again.
        if (goOn && !submitted && worker != null && worker.rewardTask != null) {
            submitted = true;
            worker.rewardTask.submit(appContext, ad, callback);
        }
    }

    /**
     * A GDT event status change of a card, download or native ad.
     */
    public static class GdtEventStatusTask implements Runnable {
        public final BaseAdLoader<?, ?> loader;
        public final int eventType;

        public GdtEventStatusTask(BaseAdLoader<?, ?> loader, int eventType) {
            this.loader = loader;
            this.eventType = eventType;
        }

        @Override
        public void run() {
            // Only logs; the listener is not told.
            LogUtil.debug("TZSDK_CoralLoader_onGDTEventStatusChanged", eventType + ", " + loader.coralAd, true);
        }
    }
}
