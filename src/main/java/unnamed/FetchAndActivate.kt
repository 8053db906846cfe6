/*
 * Waits until both the fetched and the activated config caches complete, then runs the
 * continuation on the config's executor and awaits it. A FirebaseException is logged as a warning,
 * and the method returns without marking activation, logging the time or emitting the event.
 */
package unnamed

import com.google.firebase.FirebaseException
import kotlin.time.TimeSource
import timber.log.Timber

/**
 * Применяем полученную конфигурацию.
 * По завершению отмечаем активацию, пишем затраченное время в лог и отправляем событие активации.
 */
class FetchAndActivate internal constructor(private val remoteConfig: RemoteConfig) {

    suspend fun run() {
        // The mark starts before the caches are read, so the logged milliseconds include the wait
        // for both.
        val startMark = TimeSource.Monotonic.markNow()
        try {
            val config = RemoteConfigs.instance()
            val fetched = config.fetchedCache.get()
            val activated = config.activatedCache.get()
            TaskUtils.whenAllComplete(fetched, activated)
                .continueWithTask(config.executor, TaskContinuations(config, fetched, activated, 6))
                .await()
        } catch (e: FirebaseException) {
            Timber.w(e)
            return
        }
        // The flag is set before onActivated runs and before the event is emitted, so listeners
        // already see isActivated as true.
        remoteConfig.isActivated.value = true
        LogHelper.logConcat(
            "Remote config activated (",
            startMark.elapsedNow().inWholeMilliseconds,
            "ms)",
            remoteConfig.logger,
        )
        remoteConfig.onActivated()
        remoteConfig.activatedEvents.emit(Unit)
    }
}
