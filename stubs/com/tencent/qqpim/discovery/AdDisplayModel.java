package com.tencent.qqpim.discovery;

import java.util.List;

/**
 * Stand-in for the ShanHu ad SDK's ad display data (com.tencent.qqpim.discovery); see
 * com.tencent.ep.shanhuad.adpublic.ShanHuAD.
 */
public class AdDisplayModel {
    public AdJumpInfo mAdJumpInfo;
    public String jumpUrl;
    public String videoUrl;
    public String uniqueKey;
    public String text1;
    public String text2;
    public String text3;
    public String imageUrl1;
    public String imageUrl2;
    public String appDownloadUrl;
    public String packageName;
    public List<String> imgList;
    public int positionId;
}
