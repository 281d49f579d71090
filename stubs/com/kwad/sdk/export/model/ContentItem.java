package com.kwad.sdk.export.model;

/**
 * Stand-in for the Kuaishou content SDK's feed item; nothing here makes one.
 */
public class ContentItem {
    public String id;
    public int position;
    public int materialType;
}
