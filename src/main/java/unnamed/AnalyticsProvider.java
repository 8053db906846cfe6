// IntegrityVerifier's name for the Crashlytics handle that DiagnosticsCollector gets as Preconditions.getReportBuilder() (sp6x22).
package unnamed;

public final class AnalyticsProvider {
    public static ReportBuilder getAnalyticsInstance() {
        return ReportBuilder.INSTANCE;
    }
}
