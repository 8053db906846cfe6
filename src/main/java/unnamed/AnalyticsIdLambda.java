package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CrashMetadataReporter's answer to its id lookups: kind 0 takes the Firebase installation id,
 * kind 1 the analytics app instance id, and keeps it in AppUtils (the debug page shows them).
 */
public final class AnalyticsIdLambda implements Function1<Object, Unit> {
    public final FirebaseAnalyticsEvent event;
    public final int kind;

    public AnalyticsIdLambda(FirebaseAnalyticsEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object id) {
        if (kind == 0) {
            AppUtils.installationId = (String) id;
        } else {
            AppUtils.appInstanceId = (String) id;
        }
        return Unit.INSTANCE;
    }
}
