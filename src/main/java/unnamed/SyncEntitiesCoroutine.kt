/*
 * Sorts entities into unchanged ones and ones needing work, inside one coroutine scope. cutoff
 * runs concurrently with this sorting. An entity whose id and lastUpdated both match an entry in
 * the fetcher is recorded directly. Every other entity gets its own delegate coroutine. The shared
 * lists and counters are changed under lock, and the function returns only after cutoff and every
 * delegate have finished.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun syncEntities(
    entities: List<AdBlockEntity>,
    fetcher: EntitySnapshot,
    lock: Mutex,
    timeout: Long,
    delegate: DispatchLambda,
    staleIds: List<Int>,
    missingIds: ArrayList<EntityData>,
    missingEntities: ArrayList<EntityStamp>,
    updates1: IntBox,
    updates2: IntBox,
    onSettled: FilterState
) {
    coroutineScope {
        launch {
            cutoff(
                fetcher,
                timeout,
                lock,
                delegate,
                staleIds,
                missingIds,
                missingEntities,
                updates1,
                updates2
            )
        }

        // Only the first entry with a matching id is checked; a matching id with a different
        // timestamp sends the entity to delegate.
        entities.forEach { entity ->
            val matchId =
                fetcher.entityIds.find { (id, _) -> id.id == entity.id }?.takeIf { (_, timestamp) ->
                    timestamp == entity.lastUpdated
                }?.let { (id, _) -> id }
            if (matchId != null) {
                // The lock serialises these writes with the launched delegate and cutoff
                // coroutines, which receive the same lists.
                lock.withLock {
                    missingIds.add(matchId)
                    missingEntities.add(EntityStamp(matchId, entity.lastUpdated))
                    updates1.value++
                }
            } else launch {
                delegate(
                    entity,
                    onSettled,
                    lock,
                    missingIds,
                    missingEntities,
                    updates2
                )
            }
        }
    }
}
