// androidx.lifecycle's LifecycleOwner.lifecycleScope and whenStarted, under the name StartupWaiter and CoroutineBlock
// call them by; forwards only.
package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

object LifecycleUtils {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @Suppress("DEPRECATION")
    suspend fun <T> whenStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> T): T = owner.whenStarted(block)
}
