/*
 * Removes the flow from the coordinator's store when fromIndex equals toIndex, and upserts it
 * otherwise.
 */
package unnamed

class FlowCollectCoroutine(
    val fromIndex: Int,
    val toIndex: Int,
    val owner: SettingsHolder,
    val flow: FlowItem,
) {
    suspend fun invokeSuspend() {
        owner.coordinator.store.apply { if (fromIndex == toIndex) deleteFlow(flow) else upsertFlow(flow) }
    }
}
