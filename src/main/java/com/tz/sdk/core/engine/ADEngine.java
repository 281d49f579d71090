/*
 * Process-wide ad engine that loads ad modules by reflection and tracks a state code: 0 started, 1
 * failed, 2 starting, 3 idle. start takes a config, or builds a default one from the application
 * context. It then gets module class names from the config's sources, or by scanning the
 * com.tz.sdk.module package. Each module is created through its no-arg constructor and init is
 * called on it; after that the reporter may be started. Loaded modules sit in a map keyed by class
 * name, which getModule and onConfigChanged share. The state listener is told onStarting,
 * onStarted, onFailed or onIdle.
 */
package com.tz.sdk.core.engine;

import coreimpl.sdk.core.engine.error.ConfigError;
import coreimpl.sdk.core.engine.report.ReporterResult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.module.ADModuleError;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.PackageUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告引擎
 */
public final class ADEngine implements ADEngineConfig.ConfigChangeListener {
    /**
     * 实例
     */
    public static ADEngine instance;

    /**
     * Context
     */
    public static Context appContext;

    /**
     * 当前配置
     */
    public ADEngineConfig config;

    /**
     * 当前模块
     */
    public HashMap<String, IADModule> modules;

    /**
     * 引擎状态: 0 已启动, 1 启动失败, 2 启动中, 3 空闲
     */
    public int engineState = 3;

    /**
     * 引擎状态监听器
     */
    public IADEngineState stateListener;

    /**
     * 获取广告引擎实例
     *
     * @param context 上下文
     */
    public static ADEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ADEngine.class) {
                if (instance == null) {
                    // Only the first caller's application context is kept, so the engine never
                    // holds on to an Activity.
                    instance = new ADEngine(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public ADEngine(final Context context) {
        // appContext is static, so every construction through this public constructor replaces the
        // context that getContext returns.
        appContext = context;

        this.modules = new HashMap<>();
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 获取引擎当前配置
     *
     * @return 当前配置
     */
    public synchronized ADEngineConfig getConfig() {
        return this.config;
    }

    /**
     * 通过消息源获取广告模块
     *
     * @param adSource 消息源
     * @return 广告模块
     */
    public synchronized IADModule getModule(@NonNull ADSource adSource) {
        // A null source returns null here instead of throwing on getKey.
        if(adSource == null) {
            return null;
        }

        // Looks up by adSource.getKey(). This key must equal the class name the module was loaded
        // under in start, since modules are stored under those names.
        return this.modules.get(adSource.getKey());
    }
    /**
     * 获取引擎当前状态
     *
     * @return 引擎状态
     */
    public synchronized int getState() {
        return engineState;
    }

    /**
     * 启动广告引擎
     */
    public void start() {
        this.start(null, null);
    }

    /**
     * 启动广告引擎
     */
    public void start(ADEngineConfig config) {
        this.start(config, null);
    }

    /**
     * 启动广告引擎
     */
    public void start(IADEngineState stateListener) {
        this.start(null, stateListener);
    }

    /**
     * 启动广告引擎
     */
    public synchronized void start(ADEngineConfig config, IADEngineState stateListener) {
        // The listener is replaced on every call, even if the engine has already started. Passing
        // null drops the earlier listener.
        this.stateListener = stateListener;

        switch (this.engineState) {
            case 0:
                // Already started: nothing is reloaded, and the new listener just gets onStarted
                // again.
                LogUtil.debug("TZSDK_ADEngine_start", "ADEngine started", false);

                if(this.stateListener != null) {
                    this.stateListener.onStarted();
                }

                break;

            case 3:
            // Idle and failed states both try a full start. Modules kept in the map from an
            // earlier attempt are skipped later, not reloaded.
            case 1:
                // 修改引擎状态
                this.engineState = 2;
                LogUtil.debug("TZSDK_ADEngine_start", "ADEngine starting...", false);

                if(this.stateListener != null) {
                    this.stateListener.onStarting();
                }

                // The passed config replaces the previous one even when it is null, in which case
                // a fresh default is built below.
                this.config = config;
                boolean checkPassed = true;

                // 检测配置
                if(this.config == null) {
                    ADEngineConfig.Builder builder = new ADEngineConfig.Builder(appContext);
                    ADEngineConfig built;
                    // The default built from appContext is rejected only when validateOnBuild is
                    // set and validate() fails. That case is reported as config error 30.
                    if(builder.config.validateOnBuild && !builder.validate()) {
                        built = null;
                    } else {
                        built = builder.config;
                        // The engine registers itself so that later config changes reach
                        // onConfigChanged and are passed on to the modules.
                        built.configListener = this;
                    }
                    this.config = built;

                    if(built == null) {
                        engineState = 1;
                        ADError error = new ConfigError(30, null);
                        LogUtil.error("TZSDK_ADEngine_checkConfig", error.toString(), true);
                        LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + error.toString(), false);
                        checkPassed = false;

                        if(this.stateListener != null) {
                            this.stateListener.onFailed(error.getCode(), error.getDescription());
                        }
                    }
                } else {
                    // A caller-supplied config is used without the validate() check that the
                    // default one gets.
                    this.config.configListener = this;
                }

                if(checkPassed) {
                    LogUtil.debug("TZSDK_ADEngine_checkConfig", "ADEngine config check passed: " + this.config, true);

                    // 检测广告模块是否有效
                    List<String> adModuleNames = null;
                    ADSource[] adSources = this.config.sources;

                    // 没有广告渠道信息则通过包名遍历加载默认渠道
                    if(adSources == null || adSources.length == 0) {
                        // With no sources configured, every class name found under this package is
                        // treated as a module candidate.
                        adModuleNames = PackageUtil.getClassNames(appContext, "com.tz.sdk.module");
                    } else {
                        adModuleNames = new ArrayList<>();
                        for(ADSource adSource : adSources) {
                            adModuleNames.add(adSource.getKey());
                        }
                    }

                    // No candidates at all (null or empty list) fails the start with
                    // MODULE_NOT_FOUND, before any module is loaded.
                    if(adModuleNames == null || adModuleNames.size() == 0) {
                        engineState = 1;

                        LogUtil.error("TZSDK_ADEngine_initADModules", ADModuleError.MODULE_NOT_FOUND.toString(), false);
                        LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + ADModuleError.MODULE_NOT_FOUND.toString(), false);

                        if(this.stateListener != null) {
                            this.stateListener.onFailed(ADModuleError.MODULE_NOT_FOUND.getCode(), ADModuleError.MODULE_NOT_FOUND.getMessage());
                        }

                        return;
                    }

                    // 初始化广告模块
                    ADModuleError moduleError = ADModuleError.MODULE_INIT_FAILED;
                    // Becomes false on the first module that cannot be loaded. That stops the loop
                    // and reports the error held in moduleError.
                    boolean moduleCallback = true;
                    for(String adModuleName : adModuleNames) {
                        // Modules loaded by an earlier start are not created or initialized again.
                        if(this.modules.containsKey(adModuleName)) {
                            continue;
                        }

                        moduleError = ADModuleError.MODULE_INIT_FAILED;
                        // Records the current class name on the error that is reported if this
                        // module fails.
                        moduleError.name(adModuleName);

                        try {
                            Class<?> clazz = Class.forName(adModuleName);
                            Constructor<?> constructor = clazz.getDeclaredConstructor();
                            // Lets modules keep a non-public no-arg constructor. A class without
                            // any no-arg constructor ends in NoSuchMethodException.
                            constructor.setAccessible(true);
                            Object object = constructor.newInstance();

                            // A class that is not an IADModule fails the start with
                            // MODULE_INIT_FAILED for that name.
                            if(object != null && object instanceof IADModule) {
                                IADModule adModule = (IADModule) object;
                                moduleError = adModule.init(appContext, this.config);
                                // Only a module whose init returns MODULE_OK is stored. Modules
                                // stored before a failing one stay in the map.
                                if(moduleError == ADModuleError.MODULE_OK) {
                                    this.modules.put(adModuleName, adModule);
                                } else {
                                    moduleCallback = false;
                                    break;
                                }
                            } else {
                                moduleCallback = false;
                                break;
                            }
                        } catch (ClassNotFoundException cnfe) {
                            cnfe.printStackTrace();
                            moduleCallback = false;
                            break;
                        } catch (IllegalAccessException iae) {
                            iae.printStackTrace();
                            moduleCallback = false;
                            break;
                        } catch (InstantiationException ie) {
                            ie.printStackTrace();
                            moduleCallback = false;
                            break;
                        } catch (NoSuchMethodException nsme) {
                            nsme.printStackTrace();
                            moduleCallback = false;
                            break;
                        } catch (InvocationTargetException ite) {
                            ite.printStackTrace();
                            moduleCallback = false;
                            break;
                        }
                    }

                    // For example, with sources A and B where B's init returns an error, A stays
                    // loaded, the state becomes 1, and onFailed gets B's code and message.
                    if(!moduleCallback) {
                        engineState = 1;

                        LogUtil.error("TZSDK_ADEngine_initADModules", moduleError.toString(), false);
                        LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + moduleError.toString(), false);

                        if(this.stateListener != null) {
                            this.stateListener.onFailed(moduleError.getCode(), moduleError.getMessage());
                        }

                        return;
                    }

                    // 检测上报模块信息
                    if(this.config.validateOnBuild) {
                        // The reporter is started only when validateOnBuild is set. Its media info
                        // comes from the config's key, secret and channel.
                        MediaBase mediaBase = new MediaBase(appContext);
                        mediaBase.setTzKey(this.config.appKey);
                        mediaBase.setTzSecret(this.config.appSecret);
                        mediaBase.setChannel(this.config.appChannel);
                        LogUtil.debug("TZSDK_ADEngineConfig_getMedia", mediaBase.toString(), true);
                        // Built only now, after this.config is set, because the DeviceBase
                        // constructor reads the SDK version from this engine's config.
                        DeviceBase deviceBase = new DeviceBase(appContext, this.config.getUuid());
                        ReporterResult reporterResult = ReporterEngine.start(appContext, mediaBase, deviceBase, this.config.isForTest());

                        // Any result other than REPORTER_OK fails the start, although the modules
                        // stay loaded. The listener gets the reporter's own code and info.
                        if(reporterResult != ReporterResult.REPORTER_OK) {
                            this.engineState = 1;
                            LogUtil.error("TZSDK_ADEngine_initADModules", String.valueOf(reporterResult), false);
                            LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + moduleError.toString(), false);

                            if(this.stateListener != null) {
                                this.stateListener.onFailed(reporterResult.code, reporterResult.info);
                            }

                            return;
                        }
                    }

                    // Reached only when the config, every module and the reporter (if used) have
                    // all passed.
                    this.engineState = 0;
                    LogUtil.debug("TZSDK_ADEngine_start", "ADEngine started", false);

                    if(this.stateListener != null) {
                        this.stateListener.onStarted();
                    }
                }

                break;

            case 2:
                // A start call while state is 2 just reports onStarting again and does not begin a
                // second load.
                LogUtil.debug("TZSDK_ADEngine_start", "ADEngine starting...", false);

                if(this.stateListener != null) {
                    this.stateListener.onStarting();
                }

                break;

            default:
                // Any other state value is ignored, and the listener is not called.
                break;
        }
    }

    @Override
    public void onConfigChanged() {
        // Not synchronized, so it reads this.config and iterates the module map without the lock
        // that start and getModule take.
        LogUtil.debug("TZSDK_ADEngine_onConfigChanged", "ADEngine config changed: " + this.config, true);

        // 通知广告模块进行配置刷新
        for(IADModule adModule : this.modules.values()) {
            // Every loaded module gets the same current config object.
            adModule.onConfigChanged(this.config);
        }
    }

    public synchronized void shutdown() {
        LogUtil.debug("TZSDK_ADEngine_shutdown", "ADEngine stopped", false);
        // Only the state changes here. Config and loaded modules are kept, so the next start
        // builds or takes a new config but skips modules already in the map.
        this.engineState = 3;

        LogUtil.debug("TZSDK_ADEngine_shutdown", "ADEngine onIdle", false);
        if(this.stateListener != null) {
            this.stateListener.onIdle();
        }
    }
}
