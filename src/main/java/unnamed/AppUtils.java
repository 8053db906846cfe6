// Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the Kotlin state machines call it by
// (SafeModeActions, SettingsCollector, HistoryClearer, TabSaveAction, RetryWithBackoff, TextProcessorLoader).
package unnamed;

import kotlin.ResultKt;

public final class AppUtils {
    private AppUtils() {
    }

    /** Rethrows the exception a failed Result holds; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
