// Stands for org.koin.core.component.KoinComponent under the names AutoBackupWorker uses: getContainer is getKoin,
// DependencyContainers.current() is the global Koin (GlobalContext.get()).
package unnamed

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

interface KoinContainerProvider : KoinComponent {
    fun getContainer(): Koin

    override fun getKoin(): Koin = getContainer()
}

object DependencyContainers {
    @JvmStatic
    fun current(): Koin = GlobalContext.get()
}
