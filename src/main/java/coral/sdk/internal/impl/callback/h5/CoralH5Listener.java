package coral.sdk.internal.impl.callback.h5;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;

import java.util.HashMap;

/**
 * Takes the ShanHu SDK's download and install events of app ads and hands each ad's events on to
 * one DownloadProcess, which reports them, asks the listener and submits the RewardTask.
 */
public final class CoralH5Listener implements ShanHuAD.DownloadListener {

    public final Context context;

    /** The listener of the latest load (set by CoralADListener.setCoralH5Listener). */
    public CoralADListener adListener;

    /** The RewardTask the latest listener took, if any. */
    public RewardTask rewardTask;

    /**
     * Keyed by uniqueKey and never emptied here, so all events of one ad share one process for
     * this listener's life.
     */
    public final HashMap<String, DownloadProcess> processes = new HashMap<>();

    public CoralH5Listener(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two events of one ad can't both create a process; HashMap is not
     * thread-safe.
     */
    public synchronized DownloadProcess process(AdDisplayModel model) {
        DownloadProcess process = processes.get(model.uniqueKey);
        if (process == null) {
            // rewardTask and adListener are captured when the ad is first seen; later changes
            // don't reach a process already made.
            process = new DownloadProcess(context, new CoralAD(model), null, model, rewardTask, adListener);
            processes.put(model.uniqueKey, process);
        }
        return process;
    }

    @Override
    public void onDownloadStart(AdDisplayModel model) {
        process(model).reportDownloadStart(false);
    }

    @Override
    public void onDownloadSuccess(AdDisplayModel model, String path) {
        process(model).reportDownloadSuccess(path, false);
    }

    @Override
    public void onInstalled(AdDisplayModel model) {
        process(model).reportInstallSuccess(false);
    }

    @Override
    public void onActivated(AdDisplayModel model) {
        process(model).reportAppActivated();
    }
}
