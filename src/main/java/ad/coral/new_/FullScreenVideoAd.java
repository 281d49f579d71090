/*
 * Loads a full-screen video through ADFullScreenVideo and can start playback as soon as it loads.
 * checkExtras requires an Activity context and reads the optional "video_auto_play" flag. The
 * listener registered in loadAd reuses or creates a CoralAD, reports it with notifyPresent, and
 * plays it unless isHandled says the caller has taken it. Dismiss, skip and completion become
 * tasks on the worker. Dismiss and completion feed the listener's return value into notifyClosed,
 * but skip does not.
 */
package ad.coral.new_;

import android.app.Activity;
import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADFullScreenVideo;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class FullScreenVideoAd extends BaseAdLoader<FullScreenVideoAd, CoralVideoListener> {

    /**
     * Defaults to true. Only a Boolean under "video_auto_play" changes it; a null or differently
     * typed value reports 309.
     */
    public boolean autoPlay = true;

    public FullScreenVideoAd(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkExtras() {
        if(super.checkExtras()) {
            int error = 0;
            if(context instanceof Activity) {
                if (mExtras != null && mExtras.containsKey("video_auto_play")) {
                    try {
                        // The cast unboxes a Boolean, so a String such as "true" throws
                        // ClassCastException and takes the 309 path.
                        autoPlay = (boolean) Objects.requireNonNull(mExtras.get("video_auto_play"));
                    } catch (NullPointerException | ClassCastException e) {
                        e.printStackTrace();
                        error = 309;
                        reportError(error);
                        return false;
                    }
                }
            } else {
                // A non-Activity context is rejected here because loaded() later casts context to
                // Activity for playVideo.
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
        ad = new ADFullScreenVideo();
        ((ADFullScreenVideo)ad).load(new ADFullScreenVideo.FSListener() {

            @Override
            public void loaded() {
                // A CoralAD left from an earlier load is reused. Otherwise one is created with no
                // model, unlike the reward video loader, which builds it from the SDK model.
                if(coralAd == null) {
                    coralAd = new CoralAD();
                }
                notifyPresent(coralAd);
                // Playback starts only when all three hold: isHandled returned false for this ad,
                // autoPlay is true, and context is not null. With video_auto_play set to false,
                // the caller must play the ad itself.
                if (!isHandled(coralAd) && autoPlay && context != null) {
                    coralAd.playVideo((Activity)context);
                    LogUtil.debug("TZSDK_CoralFullScreenVideo_playVideo", coralAd.toString(), true);
                }
            }

            @Override
            public void onPageDismiss() {
                LogUtil.debug("TZSDK_CoralFullScreenVideo_onPageDismiss", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            // The listener's onVideoClosed result is passed into notifyClosed.
                            // getVideoUrl is only called when coralAd is not null; otherwise the
                            // url argument is null.
                            notifyClosed(((CoralVideoListener) listener).onVideoClosed(coralAd, (coralAd != null ? coralAd.getVideoUrl() : null)), coralAd);
                        }
                    }
                };
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onAdClicked() {
                // Clicks are reported through notifyRewardClick with the CoralAD rather than
                // through notifyClick.
                notifyRewardClick(coralAd);
            }

            @Override
            public void onSkippedVideo() {
                LogUtil.debug("TZSDK_CoralFullScreenVideo_onSkippedVideo", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // A skip only informs the listener through onVideoSkipped. Unlike dismiss
                        // and completion, it never reaches notifyClosed.
                        CoralADListener listener = callback;
                        if (listener != null) {
                            ((CoralVideoListener) listener).onVideoSkipped(coralAd, (coralAd != null ? coralAd.getVideoUrl() : null));
                        }
                    }
                };
                BaseWorker asyncWorker = worker;
                if (asyncWorker != null) {
                    asyncWorker.onAsyncResult(task, false);
                }
            }

            @Override
            public void onVideoPlayStart() {
                // Exposure is reported when playback starts, not when the ad loads.
                notifyExposure(coralAd);
            }

            @Override
            public void onVideoPlayEnd() {
                LogUtil.debug("TZSDK_CoralFullScreenVideo_onVideoPlayEnd", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            // Completion mirrors dismissal but asks onVideoFinished. Its result
                            // still goes through notifyClosed with the same CoralAD.
                            notifyClosed(((CoralVideoListener) listener).onVideoFinished(coralAd, (coralAd != null ? coralAd.getVideoUrl() : null)), coralAd);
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
        }, adId);
        return true;
    }
}
