// StreamStartCoroutine's names for members that BrowserViewModel, DataSource, the ad-block repositories and Monitor
// hold under other names (imported by StreamStartCoroutine.kt only, so they do not leak into the package).
package unnamed.streams

import androidx.room.RoomDatabase
import unnamed.AdBlockEntityRepository
import unnamed.BlockPatternRepository
import unnamed.BrowserViewModel
import unnamed.CoroutineDaoBase
import unnamed.DataSource
import unnamed.EntityDao
import unnamed.Monitor

/** StreamStartCoroutine's name for the view model's ad-block data (the same DataSource as FlowRunner's repository). */
val BrowserViewModel.storage: DataSource
    get() = dataSource

/** The ad_block_entity repository under StreamStartCoroutine's name. */
val DataSource.adBlockDao: AdBlockEntityRepository
    get() = entities

/** The block_pattern repository under StreamStartCoroutine's name. */
val DataSource.blockPatternDao: BlockPatternRepository
    get() = blockPatterns

/** The dao that runs the repository's queries. */
val AdBlockEntityRepository.owner: EntityDao<*>
    get() = dao

/** The dao that runs the repository's queries. */
val BlockPatternRepository.owner: EntityDao<*>
    get() = dao

/** The Room database a dao queries. */
val EntityDao<*>.database: RoomDatabase
    get() = db

/** The query log a repository reports to (the Monitor its constructor was given). */
val CoroutineDaoBase.queryLogger: Monitor
    get() = backing as Monitor

/** The stream steps' log call with a kotlin.time.Duration (Monitor.logQuery's Duration form). */
fun Monitor.log(table: String, name: String, args: List<*>, duration: kotlin.time.Duration) =
    logQuery(table, name, args, duration)
