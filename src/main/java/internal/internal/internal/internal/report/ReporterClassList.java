package internal.internal.internal.internal.report;

import java.util.ArrayList;

/**
 * The reporter classes ReporterEngine may start; it starts the first.
 */
public final class ReporterClassList extends ArrayList<String> {

    public ReporterClassList() {
        // Order matters: ReporterEngine starts the first entry.
        add("com.tz.sdk.report.module.Reporter");
    }
}
