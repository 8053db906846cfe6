/*
 * AppHelpers subclass whose getReferrer returns a fixed Firebase Performance trace key.
 */
package unnamed;

public final class ForegroundEventCountMetric extends AppHelpers {
    public static ForegroundEventCountMetric instance;

    @Override
    public final String getReferrer() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
