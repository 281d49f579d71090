/*
 * Abstract base for the display data of one ad: its source, type and position id, texts, image
 * links, download and H5 links, package name and the raw object it came from. Subclasses fill
 * these fields in initValue, which the constructor calls right after storing origin. Subclasses
 * also decide how to check whether the advertised app is installed.
 */
package com.tz.sdk.core.ad;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * 广告数据模型
 */
public abstract class ADModel {
    /**
     * 消息源
     */
    public ADSource adSource;

    /**
     * 广告类型
     */
    public String adType;

    /**
     * 广告位 ID
     */
    public String positionId;

    /**
     * 下载地址
     */
    public String downloadUrl;

    /**
     * 包名
     */
    public String packageName;

    /**
     * 标题
     */
    public String title;

    /**
     * 描述
     */
    public String description;

    /**
     * CTA
     */
    public String cta;
    
    /**
     * 主图
     */
    public String image;

    /**
     * 图标
     */
    public String icon;

    /**
     * 图片集合
     */
    public List<String> imageList;

    /**
     * H5 跳转地址
     */
    public String h5Url;

    /**
     * 原始对象
     */
    public Object origin;

    /**
     * 额外数据
     */
    public Object extra;

    /**
     * 广告 ID
     */
    public String id;

    /**
     * origin is stored before initValue runs, so a subclass can read its fields from it. Because
     * initValue runs inside this constructor, it runs before the subclass's own field initializers
     * and constructor body.
     */
    public ADModel(Object origin) {
        this.origin = origin;
        this.initValue();
    }

    /**
     * 检测 APP 是否已经安装
     * @param context 上下文
     * @return 是否安装
     */
    public abstract boolean isAppInstalled(@Nullable Context context);

    /**
     * 初始化数据
     */
    public abstract void initValue();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * There is no setter for adSource, so it is set only by a subclass or by writing the public
     * field.
     */
    public ADSource getAdSource() {
        return adSource;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * extra is a free-form object next to origin. Callers must know its runtime type to use it.
     */
    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Object getOrigin() {
        return origin;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * id is not part of this string, so two ads that differ only by id print the same.
     */
    @Override
    public String toString() {
        return "ADModel{" +
                "adSource=" + adSource +
                ", adType='" + adType + '\'' +
                ", positionId='" + positionId + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", cta='" + cta + '\'' +
                ", image='" + image + '\'' +
                ", icon='" + icon + '\'' +
                ", imageList=" + imageList +
                ", h5Url='" + h5Url + '\'' +
                ", origin=" + origin +
                ", extra=" + extra +
                '}';
    }
}
