/*
 * Sends a config fetch and ad events through the ConnectManager singleton. The constructor marks
 * the module active, binds the Media and Device singletons, and immediately runs getConfig(). Each
 * request is an anonymous InitRequest or SubmitRequest assigned to the manager's request field. It
 * is then wrapped in a ConnectTask with the test flag and passed to ThreadUtil.doWork. A
 * successful config fetch writes app id, secret and package name onto Media.get(), the instance
 * the constructor got from Media.from.
 */
package com.tz.sdk.report.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import app.report.ConnectManager;
import app.report.ConnectTask;
import app.report.params.AdReportParams;
import app.report.params.RequestParams;
import app.report.request.InitRequest;
import app.report.request.SubmitRequest;

import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.report.ReporterBase;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.thread.ThreadUtil;
import com.tz.sdk.report.device.Device;
import com.tz.sdk.report.media.Media;
import com.tz.sdk.report.network.response.data.UpStream;

/**
 * 上报模块实现类。
 */
public final class Reporter extends ReporterBase<Media, Device> {

    public Context mContext;

    /**
     * 从服务器获取媒体配置，成功后写入媒体信息。
     */
    @Override
    public void getConfig() {
        LogUtil.debug("TZSDK_Reporter_getConfig", "fetch media config on server...", false);
        ConnectManager manager = ConnectManager.getInstance();
        // The request is stored on the singleton manager, so it is assigned before the ConnectTask
        // is built from that manager.
        manager.request = new InitRequest() {

            @Override
            public RequestParams getPost() {
                return new RequestParams(mContext);
            }

            @Override
            public void onSuccess(UpStream response) {
                LogUtil.debug("TZSDK_Reporter_onSuccess", "fetch media config success: response = " + response, false);
                // Media.get() returns the singleton that Media.from created in the constructor, so
                // these values update mMedia.
                Media.get().setAppId(response.getSh().getApp_id());
                Media.get().setAppSecret(response.getSh().getApp_secret());
                Media.get().setAppBundle(response.getSh().getPackage_name());
            }

            @Override
            public void onFailed(int code, String msg) {
                LogUtil.error("TZSDK_Reporter_onFailed", "fetch media config failed: code = " + code + ", msg = " + msg, false);
            }
        };
        ThreadUtil.doWork(new ConnectTask(manager, mForTest));
    }

    /**
     * 广告事件处理。
     *
     * @param event 广告所产生的事件
     * @param ad 广告数据模型
     * @see ReporterBase#onAdEvent(ADEvent, ADModel)
     */
    @Override
    public boolean onAdEvent(final ADEvent event, final ADModel ad) {
        // When the base class check fails, nothing is sent and false is returned.
        if (!super.onAdEvent(event, ad)) {
            LogUtil.error("TZSDK_Reporter_onAdEvent", "上报模块未激活，或者媒体和设备信息未获取", false);
            return false;
        }
        LogUtil.debug("TZSDK_Reporter_onAdEvent", String.format("report event: %s, %s", event, ad), false);
        ConnectManager manager = ConnectManager.getInstance();
        manager.request = new SubmitRequest() {

            @Override
            public AdReportParams getPost() {
                AdReportParams params = new AdReportParams(mContext);
                // The event and ad come from the method's final parameters and are copied into the
                // params only when getPost is called.
                params.adModel = ad;
                params.event = event;
                return params;
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onFailed(int code, String msg) {
                LogUtil.error("TZSDK_Reporter_onFailed", String.format("report event failed: code = %d, msg = %s, %s, %s", code, msg, event, ad), false);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.debug("TZSDK_Reporter_onSuccess", String.format("report event success: response = %s, %s, %s", response, event, ad), false);
            }
        };
        // true means the submit task was handed off, not that the report succeeded; outcomes reach
        // only the log callbacks.
        ThreadUtil.doWork(new ConnectTask(manager, mForTest));
        return true;
    }

    /**
     * 上报模块构造，构造后立即获取媒体配置。
     *
     * @param mForTest 是否为测试环境
     */
    public Reporter(@NonNull final Context context, @NonNull MediaBase media, @NonNull DeviceBase device, final boolean mForTest) {
        // Fields are set before getConfig() runs, because its request builds params from mContext
        // and it passes mForTest to the task.
        mContext = context;
        mActivated = true;
        mMedia = Media.from(media);
        mDevice = Device.from(device);
        this.mForTest = mForTest;
        LogUtil.debug("TZSDK_Reporter_start", String.format("forTest = %b, %s, %s", mForTest, mMedia, mDevice), false);
        getConfig();
    }
}
