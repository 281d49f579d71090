/*
 * Loads a banner ad through ADBanner and places the returned view into a container supplied by the
 * caller. checkExtras requires an Activity context and reads two optional extras, the container
 * and a refresh interval, into fields. loadAd builds the banner with that interval and registers a
 * listener. Load and close results are wrapped as Runnables and handed to the worker through
 * onAsyncResult. Clicks, exposures and errors go straight to the inherited notify methods.
 */
package ad.coral.new_;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADBanner;
import com.tencent.ep.shanhuad.adpublic.adbuilder.BannerAdListener;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class BannerAd extends BaseAdLoader<BannerAd, CoralBannerListener> {

    /**
     * Filled from the "banner_container_viewgroup" extra. While it stays null, the loaded view is
     * only passed to the callback and is never attached.
     */
    public ViewGroup container;
    /**
     * Passed directly to the ADBanner constructor. It stays 30 unless the "banner_refresh_time"
     * extra replaces it with 0 or a value from 30 to 120.
     */
    public int refreshInterval = 30;

    public BannerAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkExtras() {
        // The base checks run first. If they fail, their false is returned without reading any
        // banner extras.
        if(super.checkExtras()) {
            int error = 0;
            if(context instanceof Activity) {
                if (mExtras != null && mExtras.containsKey("banner_container_viewgroup")) {
                    try {
                        // requireNonNull sends a null value stored under a present key down the
                        // same 310 path as a wrong type. A missing key leaves container null and
                        // is accepted.
                        container = (ViewGroup) Objects.requireNonNull(mExtras.get("banner_container_viewgroup"));
                    } catch (NullPointerException | ClassCastException e) {
                        e.printStackTrace();
                        error = 310;
                        reportError(error);
                        return false;
                    }
                }
                if (mExtras != null && mExtras.containsKey("banner_refresh_time")) {
                    try {
                        // The cast unboxes an Integer, so a Long or String value throws
                        // ClassCastException and reports 311. Worked values: 20 and 150 report
                        // 312, while 0, 30 and 120 pass.
                        refreshInterval = (int) Objects.requireNonNull(mExtras.get("banner_refresh_time"));
                        // 0 disables refreshing; any other value must lie between 30 and 120
                        if ((refreshInterval < 30 || refreshInterval > 120) && refreshInterval != 0) {
                            error = 312;
                            reportError(error);
                            return false;
                        }
                    } catch (NullPointerException | ClassCastException e) {
                        e.printStackTrace();
                        error = 311;
                        reportError(error);
                        return false;
                    }
                }
            } else {
                // A non-Activity context fails with 302 even when no extras are given, since
                // loadAd casts context to Activity.
                error = 302;
                reportError(error);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean loadAd() {
        if(!super.loadAd()) {
            return false;
        }
        // The cast relies on checkExtras having already rejected non-Activity contexts. The SDK
        // object is kept in the inherited ad field so that onClose can destroy it.
        ad = new ADBanner((Activity)context, refreshInterval);
        ((ADBanner)ad).load(adId, new BannerAdListener() {

            @Override
            public void onADLoaded(final View view) {
                LogUtil.debug("TZSDK_CoralBanner_onADLoaded", view.toString(), true);
                // The view changes and the callback are put into one task handed to the worker.
                // This way the view is already attached to the container when onAdLoaded reaches
                // the listener.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (container != null) {
                            // Android's addView throws if the child still has a parent, so the
                            // view is detached from any earlier parent first.
                            ViewGroup viewParent = (ViewGroup) view.getParent();
                            if(viewParent != null) {
                                viewParent.removeView(view);
                            }
                            // Clears a previous banner so the container only ever holds the newest
                            // view.
                            if(container.getChildAt(0) != null) {
                                container.removeAllViews();
                            }
                            container.addView(view);
                        }
                        // The callback is read into a local once, so the null check and the call
                        // use the same value.
                        CoralADListener listener = callback;
                        if (listener != null) {
                            ((CoralBannerListener) listener).onAdLoaded(view);
                        }
                    }
                };
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onADClicked() {
                notifyClick(null, null);
            }

            @Override
            public void onADShow() {
                notifyExposure(null);
            }

            @Override
            public void onClose() {
                // The SDK banner is destroyed before the listener hears of the close. The ad field
                // itself keeps its reference.
                if(ad != null && ad instanceof ADBanner) {
                    ((ADBanner) ad).destroy();
                }
                LogUtil.debug("TZSDK_CoralBanner_onClose", String.valueOf(coralAd), true);
                // The close is delivered through the worker, like the load result, and does
                // nothing when the callback is null.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            ((CoralBannerListener) listener).onAdClosed();
                        }
                    }
                };
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdError(ADError e) {
                notifyError(e);
            }
        });
        return true;
    }
}
