// Stands for kotlinx.coroutines.flow.Flow (Kotlin users: SpeedDialDao.allStream, PrefetchHintsCoroutine, ActionCoroutine).
package unnamed

typealias tc2 = kotlinx.coroutines.flow.Flow<Any?>
