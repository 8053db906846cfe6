/*
 * Small adapters that run a suspending block against a given scope, session, preferences object or
 * scoped value and hand back its result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun LambdaContinuation(
    block: suspend (CoroutineScope) -> Unit,
    scope: CoroutineScope,
) {
    block(scope)
}

internal suspend fun <R> LambdaContinuationSession(
    block: suspend (Session) -> R,
    session: Session,
): R = block(session)

internal suspend fun <R> LambdaContinuationSessionProvider(
    block: suspend (Session) -> R,
    provider: SessionProvider,
): R = provider.useSession { session -> block(session) }

internal suspend fun LambdaContinuationEdit(
    block: suspend (MutablePreferences) -> Unit,
    prefs: MutablePreferences,
): MutablePreferences {
    // The block edits a copy, so the passed-in prefs stay as they were and the caller gets the
    // edited copy.
    val copy = prefs.mutableCopy()
    block(copy)
    return copy
}

internal suspend fun LambdaContinuationPreferences(
    block: suspend (MutablePreferences) -> MutablePreferences,
    prefs: MutablePreferences,
): MutablePreferences {
    val result = block(prefs)
    // Freeze the preferences returned by the transform
    (result.editState.frozen as AtomicBoolean).set(true)
    return result
}

internal suspend fun LambdaContinuationScoped(
    block: suspend (ScopedValue) -> Unit,
    value: ScopedValue,
) {
    // coroutineScope returns only after every coroutine the block launches in it has finished, and
    // rethrows their failures.
    coroutineScope {
        block(value)
    }
}
