// Thin joins for hbd16's hubs (BrowserSuspendLambda, SuspendTaskRunner, AppWidgetCoroutine): each name stands for the library class on its line.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** androidx.datastore.core.DataStore (the store whose update BrowserSuspendLambda kinds 20/21 run). */
typealias DataStoreHandle = androidx.datastore.core.DataStore<Any?>

/** kotlin.coroutines.CoroutineContext (DataStore's updating-context element, accepted and not kept). */
typealias UpdateContext = kotlin.coroutines.CoroutineContext

/** androidx.datastore.migrations.SharedPreferencesMigration (AppWidgetCoroutine kind 1 runs a list of them). */
typealias PrefsMigration = androidx.datastore.migrations.SharedPreferencesMigration<Any?>

/** SharedPreferencesMigration.shouldMigrate in the hub's call form (the caller's continuation). */
fun PrefsMigration.shouldRun(current: Any?, continuation: Continuation<Any?>): Any? =
    suspend { shouldMigrate(current) }.startCoroutineUninterceptedOrReturn(continuation)

/** SharedPreferencesMigration.migrate in the hub's call form (the caller's continuation). */
fun PrefsMigration.migrate(current: Any?, continuation: Continuation<Any?>): Any? =
    suspend { migrate(current) }.startCoroutineUninterceptedOrReturn(continuation)

/** The clean-up step recorded for a migration that ran: SharedPreferencesMigration.cleanUp. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MigrationCleanup(migration: PrefsMigration, completion: Continuation<*>?, kind: Int): suspend () -> Unit =
    { migration.cleanUp() }
