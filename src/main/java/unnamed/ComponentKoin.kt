// Stands for Koin's ComponentCallbacks.getKoinScope() (org.koin.android.ext.android), reached through CoroutineUtils.getKoinScope.
package unnamed

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

object ComponentKoin {
    @JvmStatic
    fun koinOf(component: ComponentCallbacks): Scope = CoroutineUtils.getKoinScope(component)
}
