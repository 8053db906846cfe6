// The project's lifecycle helpers: run a block each time the owner is STARTED, as wi6.M does.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwner.runLoader(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)

suspend fun LifecycleOwner.runWithLifecycle(block: suspend (CoroutineScope) -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }

// The ad-block summary counters' form (AdBlockCountUpdater, AdBlockSettingsCoroutine): the owner is an argument.
suspend fun repeatWhenStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.runLoader(block)

suspend fun runWhenActive(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.runLoader(block)
