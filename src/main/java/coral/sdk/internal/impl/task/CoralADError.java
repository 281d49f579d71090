package coral.sdk.internal.impl.task;

import com.tz.sdk.core.ad.ADError;

import coralimpl.sdk.coral.task.support.ErrorDescription;

/**
 * A Coral error by its code; the text comes from ErrorDescription.
 */
public final class CoralADError extends ADError {

    public CoralADError(int code) {
        super(code, new ErrorDescription(code).getDescription());
        this.sourceName = "珊瑚";
    }
}
