/*
 * Engine state callbacks: starting, started, idle, or failed with code and message.
 */
package com.tz.sdk.core.engine;

/**
 * 引擎状态监听器
 */
public interface IADEngineState {
    void onStarted();

    void onStarting();

    void onFailed(int code, String msg);

    void onIdle();
}
