/*
 * Serializes all alarm scheduling through one mutex, so rescheduling every running download,
 * scheduling a single time and syncing never overlap. Each path hands a trigger time or a pending
 * list to a task run on the IO dispatcher. syncAndReschedule first waits on the shared
 * RescheduleState flag. It then either reschedules what is pending or moves that flag from null to
 * true.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AlarmRescheduler(
    @JvmField val context: Context,
    @JvmField val localSource: EventBus,
    @JvmField val remoteSource: DownloadsDao
) : AlarmScheduler {
    @JvmField
    val tasksFlow = LazyValue(LazyInitializer(13, this))

    /**
     * Shared by all three methods; kotlinx Mutex is not reentrant, so calling one of them from
     * inside another's lock would suspend forever.
     */
    @JvmField
    val mutex = Mutex()

    /**
     * Downloads whose time is null are skipped, and each remaining one is scheduled in turn while
     * the lock is held.
     */
    suspend fun rescheduleAll() {
        mutex.withLock {
            val runningDownloads = remoteSource.getAllRunningSystem()
            for (download in runningDownloads) {
                val triggerTime = download.time
                if (triggerTime != null) {
                    withContext(Dispatchers.IO, AlarmScheduleTask(triggerTime, null, this))
                }
            }
        }
    }

    suspend fun scheduleAlarm(time: Long) {
        mutex.withLock {
            withContext(Dispatchers.IO, AlarmScheduleTask(time, null, this))
        }
    }

    suspend fun syncAndReschedule() {
        // Suspends until the shared flag matches before taking the lock
        awaitMatch(RescheduleState.flag, SyncFlagPredicate(2, 8, null))
        mutex.withLock {
            val pending = withContext(Dispatchers.IO, PendingDownloadsQuery(this, null)) as List<*>
            if (pending.isNotEmpty()) {
                withContext(Dispatchers.IO, PendingRescheduleTask(this, pending, null))
            } else {
                // Nothing left to reschedule
                RescheduleState.flag.compareAndUpdate(null, true)
            }
        }
    }
}
