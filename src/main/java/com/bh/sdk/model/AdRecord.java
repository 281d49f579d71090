package com.bh.sdk.model;

import org.json.JSONObject;

/**
 * A house ad handed to one of the SDK's activities through AdCache.adRecords: its JSON, slot,
 * kind (1 splash, 2 video, 4 native or draw), type (orientation for video) and host callback.
 */
public class AdRecord {
    public JSONObject adData;
    public String codeId;
    public int adType;
    public int type;
    /**
     * Set after construction. Each activity casts it to the callback type of its kind.
     */
    public Object callBack;

    public AdRecord(JSONObject adData, String codeId, int adType, int type) {
        this.adData = adData;
        this.codeId = codeId;
        this.adType = adType;
        this.type = type;
    }
}
