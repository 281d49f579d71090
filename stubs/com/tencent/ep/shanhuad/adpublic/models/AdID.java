package com.tencent.ep.shanhuad.adpublic.models;

/**
 * Stand-in for the ShanHu ad SDK's ad request id: how many ads, of what size (see ShanHuAD).
 */
public class AdID {
    public final int count;
    public final int width;
    public final int height;

    public AdID(int count, int width, int height) {
        this.count = count;
        this.width = width;
        this.height = height;
    }
}
