package com.tz.sdk.coral.ad.type;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADContentAlliance;

/**
 * Hands the content alliance's answers for a video feed on to the feed.
 */
public final class CoralVideoFeedLoadListener implements ADContentAlliance.ContentListener {

    public final CoralVideoFeed feed;
    public final ADContentAlliance alliance;

    public CoralVideoFeedLoadListener(CoralVideoFeed feed, ADContentAlliance alliance) {
        this.feed = feed;
        this.alliance = alliance;
    }

    @Override
    public void onAdError(ADError error) {
        // The ShanHu ADError is passed on as given, not turned into the core ADError type.
        feed.notifyError(error);
    }
}
