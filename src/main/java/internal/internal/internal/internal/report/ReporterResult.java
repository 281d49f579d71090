package internal.internal.internal.internal.report;

/**
 * ReporterEngine's result type; its constants are the ones declared in the engine's
 * coreimpl.sdk.core.engine.report.ReporterResult.
 */
public final class ReporterResult extends coreimpl.sdk.core.engine.report.ReporterResult {

    /**
     * Public so the base class can build its constants; it adds no state.
     */
    public ReporterResult(int code, int infoId) {
        super(code, infoId);
    }
}
