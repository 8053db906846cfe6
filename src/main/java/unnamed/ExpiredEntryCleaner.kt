package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The 90-day clean that site_settings.db's open callback starts (TimedCleanupAction kind 3, ServiceDefinitions): the
 * site-settings rows and the zoom rows older than [since], which are DataCleaner's kinds 2 and 3 on that database
 * (no other creator makes those kinds).
 */
class ExpiredEntryCleaner(private val holder: Ref.ObjectRef<Any?>, private val since: Long) : suspend (CoroutineScope) -> Unit {
    /** TimedCleanupAction's form: the database holder, the cut-off, the compiled lambda's continuation slot. */
    constructor(holder: Ref.ObjectRef<Any?>, since: Long, completion: Continuation<*>?) : this(holder, since)

    override suspend fun invoke(scope: CoroutineScope) {
        DataCleaner(holder, since, null, 2).invoke(scope)
        DataCleaner(holder, since, null, 3).invoke(scope)
    }
}
