// Stands for library classes that ResumableBlock's library branches name under made-up names: kotlinx.coroutines.Job, androidx.lifecycle.LifecycleRegistry and Lifecycle.State, kotlin.ExceptionsKt.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Job

/** The coroutine job that a branch cancels or registers as a runner (kotlinx.coroutines.Job). */
typealias WorkJob = Job

/** A fragment's or activity's lifecycle read through its registry (androidx.lifecycle.LifecycleRegistry). */
typealias TrackedLifecycle = LifecycleRegistry

/** androidx.lifecycle.Lifecycle.State. */
typealias LifecycleState = Lifecycle.State

/** kotlin.ExceptionsKt's addSuppressed, as the branches call it. */
object Exceptions {
    @JvmStatic fun addSuppressed(original: Throwable, exception: Throwable) = original.addSuppressed(exception)
}
