package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.utils.LogUtil;

import coral.sdk.internal.impl.callback.h5.CoralH5Listener;

import java.util.List;

/**
 * 珊瑚广告监听器. Every callback has a default, so a caller overrides only what it needs. A
 * boolean callback returns whether the SDK goes on: true lets it submit the RewardTask.
 */
public abstract class CoralADListener implements IADLoaderListener {

    public CoralH5Listener coralH5Listener;

    /**
     * Joins this listener to the module's H5 listener, which hands it the download events.
     */
    public void setCoralH5Listener(CoralH5Listener coralH5Listener) {
        this.coralH5Listener = coralH5Listener;
        if (coralH5Listener != null) {
            // Back-link so the DownloadProcess objects gets this listener; passing null clears
            // only this side, the old H5 listener keeps pointing here.
            coralH5Listener.adListener = this;
        }
    }

    @Override
    public void onAdFailed(ADError error) {
        // The default only logs; a caller that must react to failure overrides this.
        LogUtil.error("TZSDK_CoralADListener_onAdFailed", String.valueOf(error), false);
    }

    public void onAdLoaded(List<CoralAD> ads) {
    }

    public boolean onAdShow(CoralAD ad) {
        return true;
    }

    public boolean onAdClicked(CoralAD ad) {
        return true;
    }

    /**
     * Returning false keeps the task off the next worker, so this load submits no reward, though
     * the ad still loads.
     */
    public boolean onTaskAvailable(RewardTask task) {
        return true;
    }

    public void onTaskSubmitSuccess(List<TaskResult> results) {
        LogUtil.debug("TZSDK_CoralADListener_onTaskSubmitSuccess", String.valueOf(results), false);
    }

    public void onTaskSubmitFailed(RewardTask task, ADError error) {
        LogUtil.error("TZSDK_CoralADListener_onTaskSubmitFailed", task + ", " + error, false);
    }

    public boolean onAppDownloading(CoralAD ad, String url) {
        return true;
    }

    public boolean onAppDownloaded(CoralAD ad, String url, String path) {
        return true;
    }

    public boolean onAppInstalled(CoralAD ad, String url, String path) {
        return true;
    }

    public boolean onAppActivated(CoralAD ad, String url, String path) {
        return true;
    }
}
