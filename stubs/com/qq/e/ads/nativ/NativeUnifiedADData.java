package com.qq.e.ads.nativ;

import java.util.List;

/**
 * Stand-in for GDT's (Tencent ad network) native ad data, with the getters the Coral SDK reads.
 * No ad network here: nothing makes one.
 */
public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getCTAText();

    String getImgUrl();

    String getIconUrl();

    List<String> getImgList();
}
