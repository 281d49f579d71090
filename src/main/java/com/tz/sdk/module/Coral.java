/*
 * Connects the TMSDKContext and ShanHuAD libraries to the engine's ad-module interface. init
 * stores the context, starts TMSDKContext with a server host taken from manifest meta-data or the
 * default fields, polls for a GUID, then creates the H5 listener and starts ShanHuAD. loadAd
 * builds one or two chained workers and runs them on ThreadUtil's shared pool. buildView wraps the
 * caller's single child view and registers it for clicks. mContext and mCoralH5Listener are set
 * only by init, so init has to succeed before loadAd or buildView can use them.
 */
package com.tz.sdk.module;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADCard;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADNative;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADScreen;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tmsdk.module.coin.AbsTMSConfig;
import com.tmsdk.module.coin.TMSDKContext;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.engine.ADEngineConfig;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.module.ADModuleError;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.ui.ADContainer;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.thread.ScheduledRunnable;
import com.tz.sdk.core.utils.thread.ThreadUtil;

import coral.sdk.internal.impl.callback.h5.CoralH5Listener;
import coral.sdk.internal.impl.loader.CoralLoadWorker;
import coral.sdk.internal.impl.task.CoralADError;
import coral.sdk.internal.impl.task.CoralTaskWorker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import shanhuAD.b;

/**
 * 珊瑚模块。
 *
 */
public final class Coral implements IADModule<CoralAD, CoralADListener> {

    /**
     * 上下文。
     */
    public Context mContext;

    /**
     * 珊瑚的广告 H5 回调监听。
     */
    public CoralH5Listener mCoralH5Listener;

    /**
     * 默认服务器地址。
     */
    public final String mOnlineServer     = "mazu.3g.qq.com";
    /**
     * These hosts are the fallbacks used when the matching manifest meta-data is missing or blank.
     * isForTest chooses between them.
     */
    public final String mTestServer       = "mazutest.3g.qq.com";

    @Override
    public void loadAd(@NonNull Context context,
                       @NonNull ADType adType,
                       int count,
                       int width,
                       int height,
                       boolean reward,
                       boolean allowAutoNetworkSwitch,
                       HashMap<String, Object> extras,
                       CoralADListener listener) {
        // The listener gets the module's H5 listener. That listener stays null until init
        // succeeds.
        if (listener != null) {
            listener.setCoralH5Listener(mCoralH5Listener);
        }

        if (reward) {
            if (extras != null) {
                // -1 marks a missing or unusable task type. A value of "abc" leaves it at -1, and
                // either "7" or the Integer 7 gives 7, because String.valueOf accepts both forms.
                int taskType = -1;

                Object taskTypeId = extras.get("task_type");
                if (taskTypeId != null) {
                    try {
                        taskType = Integer.parseInt(String.valueOf(taskTypeId));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        LogUtil.debug("TZSDK_Coral_loadAd", e.getLocalizedMessage(), true);
                    }
                }

                // With the reward flag set, a task type is mandatory; without extras at all error
                // 2001 is raised instead.
                if (taskType == -1) {
                    ADError adError = new CoralADError(3101);
                    LogUtil.error("TZSDK_Coral_loadAd", adError.toString(), false);

                    if (listener != null) {
                        listener.onAdFailed(adError);
                    }
                    return;
                }

                // A missing account_id or login_key is stored as an empty string, never as null.
                Object accountId = extras.get("account_id");
                Object loginKey = extras.get("login_key");

                CoralTaskWorker taskWorker = new CoralTaskWorker();
                taskWorker.taskType = taskType;
                taskWorker.accountId = accountId == null ? "" : String.valueOf(accountId);
                taskWorker.loginKey = loginKey == null ? "" : String.valueOf(loginKey);
                // listen returns the task worker as a BaseWorker, so the load worker can be
                // chained after it.
                BaseWorker firstWorker = taskWorker.listen(listener);

                CoralLoadWorker worker = new CoralLoadWorker(context);
                worker.adType = adType;
                worker.taskType = taskType;
                worker.count = count;
                worker.width = width;
                worker.height = height;

                // The load worker, given the extras and the same listener, is attached through
                // next to the task worker. The chain is then submitted to the 3-thread pool as a
                // single runnable.
                ThreadUtil.doWork(firstWorker.next(worker.with(extras).listen(listener)));
            } else {
                ADError adError = new CoralADError(2001);
                LogUtil.error("TZSDK_Coral_loadAd", adError.toString(), false);

                if (listener != null) {
                    listener.onAdFailed(adError);
                }
            }
        } else {
            // The plain path skips the task worker and leaves taskType unset on the load worker.
            CoralLoadWorker worker = new CoralLoadWorker(context);
            worker.adType = adType;
            worker.count = count;
            worker.width = width;
            worker.height = height;

            ThreadUtil.doWork(worker.with(extras).listen(listener));
        }
    }

    @Override
    public void buildView(@NonNull CoralAD ad, @NonNull ADContainer container, CoralADListener listener) {
        ADError error;

        // The checks run in order and the first failure decides the error. A valid ad with a null
        // container gives AD_CONTAINER_NULL, and a container with two children gives
        // AD_CONTAINER_WITH_ONE_CHILD.
        if (ad == null || ad.getExtra() == null) {
            error = new ADError(ADError.Type.AD_DATA_NULL, ADSource.CORAL.getName());
        } else if (!(ad.getExtra() instanceof b) || !(ad.getOrigin() instanceof AdMetaInfo)) {
            error = new ADError(ADError.Type.AD_DATA_ERROR, ADSource.CORAL.getName());
        } else if (container == null) {
            error = new ADError(ADError.Type.AD_CONTAINER_NULL, ADSource.CORAL.getName());
        } else if (container.getChildCount() != 1) {
            error = new ADError(ADError.Type.AD_CONTAINER_WITH_ONE_CHILD, ADSource.CORAL.getName());
        } else {
            error = null;
        }

        if (error != null) {
            LogUtil.error("TZSDK_Coral_buildView", error.toString(), false);

            if (listener != null) {
                listener.onAdFailed(error);
            }
            return;
        }

        b target = (b) ad.getExtra();
        AdMetaInfo metaInfo = (AdMetaInfo) ad.getOrigin();

        View adView = container.getChildAt(0);
        // The layout params are read before the view is removed, so the new wrapper takes over the
        // child's original size and position.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
        container.removeView(adView);

        // The resulting hierarchy is container, then NativeAdContainer, then a match-parent
        // clickable FrameLayout, then the original view. The new views are built from mContext,
        // which init stores.
        NativeAdContainer adContainer = new NativeAdContainer(mContext);
        container.addView(adContainer, layoutParams);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout clickableView = new FrameLayout(mContext);
        adContainer.addView(clickableView, lp);

        clickableView.addView(adView, lp);

        // ADCard and ADDownLoad register with the meta info, the wrapper and the clickable view.
        // ADNative and ADScreen register only the clickable view. A target of any other type is
        // left unregistered, with no error.
        if (target instanceof ADCard) {
            ((ADCard) target).registerViewForInteraction(metaInfo, adContainer, clickableView);
        } else if (target instanceof ADDownLoad) {
            ((ADDownLoad) target).registerViewForInteraction(metaInfo, adContainer, clickableView);
        } else if (target instanceof ADNative) {
            ((ADNative) target).registerViewForInteraction(clickableView);
        } else if (target instanceof ADScreen) {
            ((ADScreen) target).registerViewForInteraction(clickableView);
        }
    }

    @Override
    public ADModuleError init(Context context, final ADEngineConfig engineConfig) {
        // The context is kept for getServerAddress, buildView and onConfigChanged.
        mContext = context;

        // 设置日志开关
        TMSDKContext.setTMSDKLogEnable(engineConfig.isLogEnabled());

        // This config supplies the host TMSDKContext connects to. It reads meta-data each time it
        // is called.
        boolean init = TMSDKContext.init(mContext, new AbsTMSConfig() {
            @Override
            public String getServerAddress() {
                String serverUrl;

                try {
                    ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(
                            mContext.getPackageName(), PackageManager.GET_META_DATA);
                    // Null meta-data and blank values both count as missing, and values are
                    // trimmed. For example, a value of "  host  " becomes "host".
                    String mOnlineServer = appInfo.metaData == null ? null : appInfo.metaData.getString("CORAL_SERVER");
                    String mTestServer = appInfo.metaData == null ? null : appInfo.metaData.getString("CORAL_TEST_SERVER");

                    // The test flag picks the test meta-data key and the test default; otherwise
                    // the online pair is used.
                    if (engineConfig.isForTest()) {
                        serverUrl = (mTestServer == null || mTestServer.trim().length() == 0) ?
                                Coral.this.mTestServer : mTestServer.trim();
                    } else {
                        serverUrl = (mOnlineServer == null || mOnlineServer.trim().length() == 0) ?
                                Coral.this.mOnlineServer : mOnlineServer.trim();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    LogUtil.debug("TZSDK_Coral_getServerAddress", e.getLocalizedMessage(), true);

                    // Here the locals are out of scope, so the fields' defaults are used; missing
                    // meta-data is handled above by the same defaults.
                    serverUrl = engineConfig.isForTest() ? mTestServer : mOnlineServer;
                }

                LogUtil.debug("TZSDK_Coral_getServerAddress", "Sever = " + serverUrl, true);

                return serverUrl;
            }
        });

        // Only a successful init turns on the network switch, the GUID poll and the H5 setup. A
        // failed init returns the error and leaves mCoralH5Listener null.
        if (init) {
            TMSDKContext.setAutoConnectionSwitch(mContext, engineConfig.isAllowAutoNetworkSwitch());

            // Starts 1 s after init and repeats 5 s after each run. Runs keep coming until a
            // non-empty GUID is stored and finish(false) is called.
            ThreadUtil.doScheduledWork(new ScheduledRunnable() {
                @Override
                public void run() {
                    try {
                        String guid = TMSDKContext.getGUID();

                        if (TextUtils.isEmpty(guid)) {
                            // TextUtils.isEmpty is true for both null and "", so either case goes
                            // to the catch below. That run ends quietly and the next scheduled run
                            // tries again.
                            throw new NullPointerException();
                        }

                        engineConfig.setUuid(guid);
                        finish(false);

                        LogUtil.debug("TZSDK_Coral_init", "guid is :" + engineConfig.getUuid(), false);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        LogUtil.debug("TZSDK_Coral_init", "guid is null", true);
                    }
                }
            }, 1L, 5L, TimeUnit.SECONDS);

            mCoralH5Listener = new CoralH5Listener(mContext);
            // ShanHuAD receives the same H5 listener that loadAd later hands to each ad listener.
            ShanHuAD.init(TMSDKContext.getApplicationContext(), mCoralH5Listener, TMSDKContext.getCoinProductId());

            return ADModuleError.MODULE_OK;
        }

        // The failure error carries this module's display name.
        return ADModuleError.MODULE_INIT_FAILED.name("珊瑚");
    }

    @Override
    public void onConfigChanged(ADEngineConfig config) {
        // A null config is ignored. Only the log switch and the network switch are re-applied; the
        // server host chosen at init is kept.
        if (config != null) {
            TMSDKContext.setTMSDKLogEnable(config.isLogEnabled());
            TMSDKContext.setAutoConnectionSwitch(mContext, config.isAllowAutoNetworkSwitch());
        }
    }
}
