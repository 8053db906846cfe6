// Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the Kotlin state machines call it by
// (SafeModeActions, SettingsCollector, HistoryClearer, TabSaveAction, RetryWithBackoff, TextProcessorLoader).
package unnamed;

import kotlin.ResultKt;

public final class AppUtils {
    /**
     * The Firebase installation id and the analytics app instance id once their lookups (CrashMetadataReporter's
     * task listeners) have answered; null until then. DebugPageHandler's version page shows them.
     */
    public static volatile String installationId;
    public static volatile String appInstanceId;

    private AppUtils() {
    }

    /** Rethrows the exception a failed Result holds; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
