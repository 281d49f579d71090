package sdk.internal.base.common.report.coral;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.core.utils.LogUtil;

/**
 * Tells the Coral side of an app ad's download, install and activation. The ShanHu SDK keeps these
 * itself (it sent the events), so they are only logged here.
 */
public final class CoralReporter {

    public static void reportDownloadStart(AdDisplayModel model) {
        log("download start", model);
    }

    public static void reportDownloadSuccess(AdMetaInfo info, AdDisplayModel model, String path) {
        // The path is only shown in the log line; nothing is written or reported.
        log("download success: " + path, model);
    }

    public static void reportInstallSuccess(AdMetaInfo info, AdDisplayModel model) {
        log("install success", model);
    }

    public static void reportActivated(AdMetaInfo info, AdDisplayModel model) {
        log("activated", model);
    }

    /**
     * A null model is logged with a null key instead of throwing, so callers need not check it
     * first. The info argument of the public methods is never read.
     */
    private static void log(String event, AdDisplayModel model) {
        LogUtil.debug("TZSDK_CoralReporter", event + ", " + (model == null ? null : model.uniqueKey), true);
    }
}
