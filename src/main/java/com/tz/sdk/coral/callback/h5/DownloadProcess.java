/*
 * Tracks one ad app's download, install and activation steps and submits its reward task at most
 * once. Each report method sends the event to CoralReporter and ReporterEngine, asks the listener
 * whether the step counts, and passes that answer to submitIfReady. submitIfReady submits on the
 * first true answer. With weak set, the listener is skipped and the step counts as success; with
 * weak unset and no listener, the method returns without submitting.
 */
package com.tz.sdk.coral.callback.h5;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.LogUtil;

import sdk.internal.base.common.report.coral.CoralReporter;

/**
 * 广告下载逻辑处理
 */
public final class DownloadProcess {

    public Context context;
    public CoralAD coralAd;
    public AdMetaInfo adMetaInfo;
    public AdDisplayModel adDisplayModel;
    public RewardTask rewardTask;
    public BroadcastReceiver receiver;
    public CoralADListener adListener;
    public long id;
    public String localFilePath;
    /**
     * Once set it is never cleared, so later successful steps cannot submit the task again.
     */
    public boolean submitted;

    public DownloadProcess(Context context,
                           CoralAD coralAd,
                           AdMetaInfo adMetaInfo,
                           AdDisplayModel adDisplayModel,
                           RewardTask rewardTask,
                           CoralADListener adListener) {
        this.context = context;
        this.coralAd = coralAd;
        this.adMetaInfo = adMetaInfo;
        this.adDisplayModel = adDisplayModel;
        this.rewardTask = rewardTask;
        this.adListener = adListener;
    }

    /**
     * 判断是否提交任务(避免重复提交)
     * 当外部调用【success】时，内部只比对是否为【false】
     * 即【submitted】只在内部流转
     *
     * @param success 为true时提交任务
     */
    public final void submitIfReady(boolean success) {
        // For example, download start returns true and submits; a later install success that also
        // returns true finds submitted set and does nothing.
        if (success && !submitted) {
            submitted = true;
            // submitted is already true even when rewardTask is null, so a task attached later is
            // never submitted through this object.
            if (rewardTask != null) {
                rewardTask.submit(context, coralAd, adListener);
            } else {
                LogUtil.error("TZSDK_DownloadProcess_submit", "RewardTask is null", false);
            }
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CoralAD getCoralAd() {
        return coralAd;
    }

    public RewardTask getRewardTask() {
        return rewardTask;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * {@link ADModel#getDownloadUrl()}
     */
    public String getDownloadUrl() {
        // Prefers the CoralAD's URL, then the display model's appDownloadUrl, then the meta info's
        // URL, and gives null when all three are absent. A non-null coralAd wins even if its own
        // URL is null.
        return coralAd != null ? coralAd.getDownloadUrl() : adDisplayModel != null ? adDisplayModel.appDownloadUrl : adMetaInfo != null ? adMetaInfo.getDownLoadUrl() : null;
    }

    /**
     * {@link ADModel#getPackageName()}
     */
    public String getPackageName() {
        // Same precedence as getDownloadUrl: CoralAD, then display model, then meta info.
        return coralAd != null ? coralAd.getPackageName() : adDisplayModel != null ? adDisplayModel.packageName : adMetaInfo != null ? adMetaInfo.getPackageName() : null;
    }

    public CoralADListener getAdListener() {
        return adListener;
    }

    public void setAdListener(CoralADListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public String toString() {
        return "DownloadProcess{" +
                "id=" + id +
                ", coralAd=" + coralAd +
                ", rewardTask=" + rewardTask +
                ", localFilePath='" + localFilePath + '\'' +
                ", submitted=" + submitted +
                '}';
    }

    /**
     * 上报应用已激活状态
     */
    public void reportAppActivated() {
        CoralReporter.reportActivated(adMetaInfo, adDisplayModel);
        ReporterEngine.get().onAdEvent(ADEvent.Activated, coralAd);

        // Activation has no weak mode, and a missing listener counts as success, so the task is
        // submitted anyway.
        boolean success = true;
        if (adListener != null) {
            success = adListener.onAppActivated(coralAd, getDownloadUrl(), localFilePath);
        }
        submitIfReady(success);
    }

    /**
     * 上报应用已安装状态
     */
    public void reportInstallSuccess(boolean weak) {
        CoralReporter.reportInstallSuccess(adMetaInfo, adDisplayModel);
        ReporterEngine.get().onAdEvent(ADEvent.Install_Success, coralAd);

        boolean success = true;
        // Weak reports skip the listener and count as success. A non-weak report without a
        // listener returns before submitIfReady, so it submits nothing.
        if (!weak) {
            if (adListener == null) {
                return;
            }
            success = adListener.onAppInstalled(coralAd, getDownloadUrl(), localFilePath);
        }
        submitIfReady(success);
    }

    /**
     * 上报应用下载中的状态
     */
    public void reportDownloadStart(boolean weak) {
        // Only the display model is passed to this report, not the meta info.
        CoralReporter.reportDownloadStart(adDisplayModel);
        ReporterEngine.get().onAdEvent(ADEvent.Download_Start, coralAd);

        boolean success = true;
        if (!weak) {
            if (adListener == null) {
                return;
            }
            success = adListener.onAppDownloading(coralAd, getDownloadUrl());
        }
        submitIfReady(success);
    }

    /**
     * 上报应用下载完成的状态
     */
    public void reportDownloadSuccess(String localFilePath, boolean weak) {
        // Stored before reporting, so this listener call and later install and activation
        // callbacks receive the path.
        this.localFilePath = localFilePath;

        CoralReporter.reportDownloadSuccess(adMetaInfo, adDisplayModel, localFilePath);
        ReporterEngine.get().onAdEvent(ADEvent.Download_Success, coralAd);

        boolean success = true;
        if (!weak) {
            if (adListener == null) {
                return;
            }
            success = adListener.onAppDownloaded(coralAd, getDownloadUrl(), localFilePath);
        }
        submitIfReady(success);
    }

}
