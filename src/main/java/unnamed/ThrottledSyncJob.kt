/*
 * Dispatches one MoveEvent carrying the stored group and topic ids each time run is called.
 */
package unnamed

class ThrottledSyncJob(
    private val groupId: Int,
    private val topicId: Int,
) {

    suspend fun run() {
        MoveDispatcher.dispatch(MoveEvent(groupId, topicId))
    }

}
