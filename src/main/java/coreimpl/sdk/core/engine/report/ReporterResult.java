package coreimpl.sdk.core.engine.report;

import com.tz.sdk.core.R;
import com.tz.sdk.core.engine.ADEngine;

/**
 * 上报模块启动结果. The three results are declared once, here, as the ReporterEngine's own result
 * type, so the engine and the reporter compare the same objects.
 */
public class ReporterResult {

    /**
     * Built as the subclass type so the engine compares these same objects; ADEngine's context
     * must be set before this class loads, as each constant reads its text then.
     */
    public static final internal.internal.internal.internal.report.ReporterResult REPORTER_OK =
            new internal.internal.internal.internal.report.ReporterResult(40, R.string.reporter_ok);
    public static final internal.internal.internal.internal.report.ReporterResult REPORTER_INIT_FAILED =
            new internal.internal.internal.internal.report.ReporterResult(41, R.string.reporter_init_failed);
    public static final internal.internal.internal.internal.report.ReporterResult REPORTER_NOT_FOUND =
            new internal.internal.internal.internal.report.ReporterResult(42, R.string.reporter_not_found);

    public int code;
    public String info;

    /**
     * Protected: results come only from these constants through the subclass.
     */
    protected ReporterResult(int code, int infoId) {
        this.code = code;
        this.info = ADEngine.getContext().getString(infoId);
    }

    @Override
    public String toString() {
        return "ReporterResult{code=" + code + ", info='" + info + "'}";
    }
}
