/*
 * Looks up one stored item by its packed id and refreshes it only when its end time is earlier
 * than maxEndTime. The refreshEntity call runs inside withContext(rz0.o), and the item is written
 * back only when that call reports true.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun pruneItem(owner: UpdateScheduler.FirstTitleImagePresenterImpl, packed: Int, maxEndTime: Long) {
    val dataSource = owner.dataSource
    val entity = dataSource.getById(packed) ?: return
    if (entity.endTime >= maxEndTime) return
    val refreshed: Boolean = withContext(rz0.o) { owner.refreshEntity(entity, false) }
    if (refreshed) {
        dataSource.updateItem(entity)
    }
}
