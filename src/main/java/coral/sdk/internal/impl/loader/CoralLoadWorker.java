/*
 * Runs one Coral ad load on the work pool. The caller fills adType, count, width and height, then
 * runs the worker. run asks newLoader for the loader that matches adType, passing this worker in.
 */
package coral.sdk.internal.impl.loader;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.BaseWorker;

import ad.coral.new_.BannerAd;
import ad.coral.new_.BaseAdLoader;
import ad.coral.new_.CardAd;
import ad.coral.new_.DownloadAd;
import ad.coral.new_.FullScreenVideoAd;
import ad.coral.new_.NativeAd;
import ad.coral.new_.RewardVideoAd2;
import ad.coral.new_.SplashImageAd;

/**
 * Runs the ad.coral.new_ loader of adType; INFO_FEED's is NativeAd.
 */
public final class CoralLoadWorker extends BaseWorker {

    public Context context;
    public ADType adType;
    public int taskType;
    public int count;
    public int width;
    public int height;

    public CoralLoadWorker(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // A null loader means adType had no case in newLoader.
        BaseAdLoader<?, ?> loader = newLoader();
        if (loader == null) {
            // With false, the failure is posted to the UI thread rather than run on the pool
            // thread; the listener may be unset, hence the null check.
            onAsyncResult(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailed(new ADError(ADError.Type.AD_TYPE_UNDEFINED, ADSource.CORAL.getName()));
                    }
                }
            }, false);
            return;
        }
        // The requested count and size go onto the loader before its load starts.
        loader.adId = new AdID(count, width, height);
        loader.loadAd();
    }

    public BaseAdLoader<?, ?> newLoader() {
        // INFO_FEED and NATIVE fall through to the same NativeAd loader.
        switch (adType) {
            case FULL_SCREEN_VIDEO:
                return new FullScreenVideoAd(context, this);
            case SPLASH_IMAGE:
                return new SplashImageAd(context, this);
            case REWARD_VIDEO:
                return new RewardVideoAd2(context, this);
            case BANNER:
                return new BannerAd(context, this);
            case CARD:
                return new CardAd(context, this);
            case DOWNLOAD:
                return new DownloadAd(context, this);
            case INFO_FEED:
            case NATIVE:
                return new NativeAd(context, this);
            // Any type without a case yields null, which run turns into AD_TYPE_UNDEFINED with the
            // Coral source name.
            default:
                return null;
        }
    }
}
