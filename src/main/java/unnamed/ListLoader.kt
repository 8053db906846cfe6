package unnamed

import java.util.ArrayList

class ListLoader internal constructor(
    private val variant: Byte,
    private val owner: ReaderActionHandler,
    private val items: ArrayList<Any?>,
) {
    internal suspend fun loadUnit(command: Command) {
        // Both loaders hand the same items list to the owner; loadList may return null.
        owner.binder.bind(command, items)
    }

    internal suspend fun loadList(command: Command): List<Any?>? {
        val collected = owner.collector.collect(command, items)
        return collected
    }
}
