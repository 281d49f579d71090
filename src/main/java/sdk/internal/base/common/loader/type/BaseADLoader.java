package sdk.internal.base.common.loader.type;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.adbuilder.ADContentAlliance;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.loader.BaseWorker;

import ad.coral.new_.BaseAdLoader;

/**
 * Base of the Coral content loaders: a Coral loader started with start(), holding the content
 * alliance and its settings.
 */
public abstract class BaseADLoader<T extends BaseADLoader<T, L>, L extends CoralADListener> extends BaseAdLoader<T, L> {

    public ADContentAlliance mADContentAlliance;

    /**
     * Made with each loader, so its settings can be filled in before start().
     */
    public ADContentAlliance.Config adConfig = new ADContentAlliance.Config();

    public BaseADLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }

    public boolean start() {
        // start() adds nothing to loadAd and returns its result.
        return loadAd();
    }
}
