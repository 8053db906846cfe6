// IntegrityVerifier's name for the Crashlytics handle that DiagnosticsCollector gets as Preconditions.getReportBuilder().
package unnamed;

public final class AnalyticsProvider {
    public static ReportBuilder getAnalyticsInstance() {
        return ReportBuilder.INSTANCE;
    }
}
