/*
 * A FrameLayout that shows an ad model by handing itself to the module registered for the model's
 * ad source. The lookup and build are posted to the view's queue, so they run later on the UI
 * thread, not inside setAdModel.
 */
package com.tz.sdk.core.ui;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.utils.LogUtil;

public class ADContainer extends FrameLayout {
    public ADContainer(@NonNull Context context) {
        super(context);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ADContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Works the same as the two-argument form with no listener, so a missing module is only
     * logged.
     */
    public void setAdModel(ADModel model) {
        setAdModel(model, null);
    }

    public void setAdModel(final ADModel model, final IADLoaderListener loaderListener) {
        // model is first dereferenced inside the posted Runnable, so a null model fails when the
        // Runnable runs, not at this call.
        this.post(new Runnable() {
            @Override
            public void run() {
                // The engine is obtained with the application context, and the module is looked up
                // by the model's ad source.
                IADModule module = ADEngine.getInstance(getContext().getApplicationContext()).getModule(model.getAdSource());

                if (module == null) {
                    ADError adError = new ADError(ADError.Type.AD_MODULE_NOT_FOUND, model.getAdSource().getName());
                    LogUtil.error("TZSDK_ADContainer_setAdModel", adError.toString(), false);
                    if (loaderListener != null)
                        loaderListener.onAdFailed(adError);
                } else {
                    LogUtil.debug("TZSDK_ADContainer_setAdModel", model.toString(), true);
                    // The module builds the ad view into this container and reports to
                    // loaderListener, which may be null.
                    module.buildView(model, ADContainer.this, loaderListener);
                }
            }
        });
    }
}
