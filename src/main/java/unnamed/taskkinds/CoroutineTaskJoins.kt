// CoroutineTask's names for members of existing classes (kind 1, no creator; decisions 96/105), imported by
// CoroutineTask.kt only, so that they do not leak into the package.
package unnamed.taskkinds

import jp.prideto.berrybrowser.adblock.db.FilterListEntityDatabase
import org.koin.java.KoinJavaComponent
import unnamed.AppServices
import unnamed.FilterRepositoryImpl
import unnamed.StartupStateImpl

/** Kind 1's filter-list store: over the Koin FilterListEntityDatabase's DAO. */
val AppServices.filterRepository: FilterRepositoryImpl
    get() = FilterRepositoryImpl(KoinJavaComponent.get<FilterListEntityDatabase>(FilterListEntityDatabase::class.java).filterListEntityDao())

/** Kind 1's start-up state. */
val AppServices.startupState: StartupStateImpl
    get() = StartupStateImpl()
