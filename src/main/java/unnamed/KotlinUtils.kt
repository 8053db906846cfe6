// Stands for kotlinx.coroutines launch/cancel/MainScope()/asCoroutineDispatcher and kotlin.lazy, called under this name.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.toDuration

object KotlinUtils {
    /** launch$default: bit 1 of mask leaves the context default, bit 2 the start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int, marker: Any?
    ): Job {
        // A null context or mask bit 1 falls back to EmptyCoroutineContext. Mask bit 2 forces
        // CoroutineStart.DEFAULT; otherwise start indexes CoroutineStart.entries from zero, so
        // mask 0 with start 1 gives LAZY. The block is cast to a suspend lambda with a
        // CoroutineScope receiver.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Cancels the scope's Job with the given cause, where null means a plain cancel. It throws
     * IllegalStateException when the scope's context holds no Job.
     */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?, mask: Int) = scope.cancel(cause)

    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main. Each call gives a fresh scope whose
     * children run on the main thread and fail independently.
     */
    @JvmStatic
    fun newScope(): CoroutineScope = MainScope()

    /**
     * Plain kotlin.lazy is SYNCHRONIZED, so the initializer runs at most once even when first
     * reads race.
     */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** lazy(mode, initializer): mode 1 = SYNCHRONIZED, 2 = PUBLICATION, 3 = NONE. */
    @JvmStatic
    fun <T> lazyWithMode(mode: Int, initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.entries[mode - 1], initializer)

    /**
     * Each call wraps the executor in a new dispatcher, and coroutines sent to it run on whatever
     * threads that executor uses.
     */
    @JvmStatic
    fun toDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** kotlin.time's Long.toDuration(unit); Java sees the Duration as its raw long. */
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Long, unit: TimeScale): Duration = value.toDuration(unit.unit)
}
