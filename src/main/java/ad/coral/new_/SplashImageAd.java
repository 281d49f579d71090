/*
 * Shows a splash image ad inside a container supplied by the caller, together with a skip view the
 * caller also supplies. checkExtras requires both views as extras. loadAd then checks for an
 * Activity context, builds ADSplashImage and passes adId, container and skipView to load. Present,
 * click, exposure and error callbacks go to the inherited notify methods with no ad object. Each
 * countdown tick and the dismissal are queued on the worker as tasks that call onAdTimeTick and
 * onAdTimesUp.
 */
package ad.coral.new_;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADSplashImage;
import com.tencent.ep.shanhuad.adpublic.adbuilder.SplashAdListener;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class SplashImageAd extends BaseAdLoader<SplashImageAd, CoralSplashImageListener> {

    /**
     * Set only by checkExtras from "splash_image_container_viewgroup" and handed to load
     * unchanged.
     */
    public ViewGroup container;
    /**
     * Set by checkExtras from "splash_image_skip_view" and handed to load next to the container.
     */
    public View skipView;

    public SplashImageAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    /**
     * both extras are mandatory here; any missing, null or wrongly typed value reports 307
     */
    @Override
    public boolean checkExtras() {
        if(super.checkExtras()) {
            int error = 0;
            try {
                // mExtras is read without a null check. A null map throws NullPointerException
                // inside the try and is also reported as 307.
                container = (ViewGroup) Objects.requireNonNull(mExtras.get("splash_image_container_viewgroup"));
                // If the container succeeds but this lookup fails, container stays assigned while
                // 307 is reported.
                skipView = (View) Objects.requireNonNull(mExtras.get("splash_image_skip_view"));
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
                error = 307;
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
        // checkExtras never tests the context type, so a non-Activity context reports 302 here
        if (!(context instanceof Activity)) {
            reportError(302);
            return false;
        }
        ad = new ADSplashImage((Activity)context);
        ((ADSplashImage)ad).load(new SplashAdListener() {

            @Override
            public void onADPresent() {
                notifyPresent(null);
            }

            @Override
            public void onADClicked() {
                notifyClick(null, null);
            }

            @Override
            public void onADTick(final long l) {
                // The final parameter l is captured and passed unchanged to onAdTimeTick. One task
                // is queued per tick.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            ((CoralSplashImageListener) listener).onAdTimeTick(l);
                        }
                    }
                };
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onADExposure() {
                notifyExposure(null);
            }

            @Override
            public void onADDismissed() {
                // Dismissal reaches the listener as onAdTimesUp through a task queued on the
                // worker.
                LogUtil.debug("TZSDK_CoralSplashImage_onADDismissed", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            ((CoralSplashImageListener) listener).onAdTimesUp();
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
        }, adId, container, skipView);
        return true;
    }
}
