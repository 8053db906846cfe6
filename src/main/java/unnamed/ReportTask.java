// DiagnosticsCollector's callback for the Firebase installation id (kind 6), as its twin CrashMetadataReporter's
// AnalyticsIdLambda kind 0 does it: the id is kept in AppUtils.installationId. The analytics, Crashlytics handle and
// properties it is created with are held only.
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportTask implements Function1<Object, Unit> {
    public final FirebaseAnalytics analytics;
    public final ReportBuilder crashlytics;
    public final FirebaseUserProperties properties;
    public final int kind;

    public ReportTask(FirebaseAnalytics analytics, ReportBuilder crashlytics, FirebaseUserProperties properties, int kind) {
        this.analytics = analytics;
        this.crashlytics = crashlytics;
        this.properties = properties;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object id) {
        AppUtils.installationId = (String) id;
        return Unit.INSTANCE;
    }
}
