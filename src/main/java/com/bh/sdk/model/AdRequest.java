package com.bh.sdk.model;

/**
 * One ad request to a network: the ids a slot's config names, filled by view.BaseAdLoader.
 */
public class AdRequest {
    /**
     * Public and mutable. The loader fills only the ids named by the slot's config.
     */
    public String appId;
    public String appKey;
    public String codeId;
    public String unitId;
    public String slotId;
}
