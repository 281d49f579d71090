/*
 * Loads a reward video through RewardVideo and wraps the SDK's loaded model in a CoralAD.
 * checkExtras requires an Activity context and reads the optional "video_auto_play" flag. In
 * loadAd, the listener's loaded() builds the CoralAD, reports it through notifyPresent and plays
 * it when allowed. Close and completion become worker tasks that pass the listener's onVideoClosed
 * or onVideoFinished result to notifyClosed. Clicks, play start and errors go straight to the
 * inherited notify methods.
 */
package ad.coral.new_;

import android.app.Activity;
import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.ClassUtil;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class RewardVideoAd2 extends BaseAdLoader<RewardVideoAd2, CoralVideoListener> {

    /**
     * Defaults to true. Only a Boolean under "video_auto_play" changes it; a null or differently
     * typed value reports 309.
     */
    public boolean autoPlay = true;

    public RewardVideoAd2(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkExtras() {
        if(super.checkExtras()) {
            int error = 0;
            if(context instanceof Activity) {
                if (mExtras != null && mExtras.containsKey("video_auto_play")) {
                    try {
                        // The cast unboxes a Boolean, so a String value throws ClassCastException
                        // and reports 309.
                        autoPlay = (boolean) Objects.requireNonNull(mExtras.get("video_auto_play"));
                    } catch (NullPointerException | ClassCastException e) {
                        e.printStackTrace();
                        error = 309;
                        reportError(error);
                        return false;
                    }
                }
            } else {
                // A non-Activity context is rejected because loaded() casts context to Activity to
                // play the video.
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
        // The SDK object is kept in a final local as well as in ad, so the anonymous listener can
        // read the model from this exact instance in loaded().
        final RewardVideo video = new RewardVideo();
        ad = video;
        video.load(new RewardVideo.RVListener() {

            @Override
            public void loaded() {
                // the SDK keeps the loaded ad model in a private field of the RewardVideo
                AdDisplayModel model = ClassUtil.getFieldObjectByClass(video, AdDisplayModel.class);
                // A new CoralAD is built on each loaded() call, replacing any earlier one. Every
                // later callback therefore refers to this instance.
                coralAd = new CoralAD(model);
                notifyPresent(coralAd);
                // Autoplay needs all three conditions: isHandled returned false, autoPlay is true,
                // and context is not null. When the flag is false, the caller plays the ad.
                if(!isHandled(coralAd) && autoPlay && context != null) {
                    coralAd.playVideo((Activity)context);
                    LogUtil.debug("TZSDK_CoralRewardVideo_playVideo", coralAd.toString(), true);
                }
            }

            @Override
            public void onClick() {
                // Clicks use notifyRewardClick with the current CoralAD.
                notifyRewardClick(coralAd);
            }

            @Override
            public void onClose() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onClose", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            // The listener's onVideoClosed result decides what notifyClosed
                            // receives. A null coralAd yields a null url instead of a call on it.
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
            public void onVideoPlay() {
                // Exposure is reported when the video starts playing.
                notifyExposure(coralAd);
            }

            @Override
            public void onVideoComplete() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onVideoComplete", String.valueOf(coralAd), true);
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        CoralADListener listener = callback;
                        if (listener != null) {
                            // Completion also ends in notifyClosed, but with the onVideoFinished
                            // result. Close and completion each queue their own task.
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
        }, context, adId);
        return true;
    }
}
