package com.tz.sdk.coral.callback;

import android.view.View;
import android.widget.TextView;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.ui.ADContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告监听器
 */
public abstract class CoralInfoFeedListener extends CoralADListener {

    /**
     * Hands the loaded ads on as views: each ad's title in an ADContainer, which builds the ad's
     * view (and shows it) once the view is attached.
     */
    @Override
    public void onAdLoaded(List<CoralAD> ads) {
        List<View> adViews = new ArrayList<>();
        for (CoralAD ad : ads) {
            // One container per ad, so each view holds one title and one ad model.
            ADContainer container = new ADContainer(ADEngine.getContext());
            TextView title = new TextView(ADEngine.getContext());
            title.setText(ad.getTitle());
            container.addView(title);
            container.setAdModel(ad, this);
            adViews.add(container);
        }
        // Called once per load, with an empty list when no ads came.
        onAdViewLoaded(adViews);
    }

    public abstract void onAdViewLoaded(List<View> adViews);

    public abstract void onDislikeClicked();
}
