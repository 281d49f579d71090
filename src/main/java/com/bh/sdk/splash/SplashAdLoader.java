package com.bh.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;

/**
 * One implementation per ad network; each reports load, show, click and close only through the
 * given callback.
 */
public interface SplashAdLoader {
    /**
     * 开屏广告加载和展示
     *
     * @param activity  当前活动
     * @param container 开屏广告的展示容器
     * @param skipView  跳过按钮，可以为 null
     * @param config    广告配置
     * @param callBack  广告回调
     */
    void show(Activity activity, ViewGroup container, View skipView, AdRequest config, SplashAdCallBack callBack);
}
