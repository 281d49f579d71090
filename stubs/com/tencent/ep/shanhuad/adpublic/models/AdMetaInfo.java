package com.tencent.ep.shanhuad.adpublic.models;

import com.tencent.qqpim.discovery.AdDisplayModel;

import java.util.List;

/**
 * Stand-in for the ShanHu ad SDK's ad data, read from the display model it wraps (see ShanHuAD).
 */
public class AdMetaInfo {
    public String title;
    public String desc;
    public String cta;
    public String image;
    public String icon;
    public String uniqueKey;
    public List<String> imageList;

    private final AdDisplayModel model;

    public AdMetaInfo(AdDisplayModel model) {
        this.model = model;
        title = model.text1;
        desc = model.text2;
        cta = model.text3;
        image = model.imageUrl1;
        icon = model.imageUrl2;
        imageList = model.imgList;
        uniqueKey = model.uniqueKey;
    }

    public String getDownLoadUrl() {
        return model.appDownloadUrl;
    }

    public String getPackageName() {
        return model.packageName;
    }
}
