package unnamed

import androidx.sqlite.SQLiteConnection as Command
import java.util.ArrayList
import kotlin.coroutines.Continuation

class ListLoader internal constructor(
    private val variant: Byte,
    private val owner: ReaderActionHandler,
    private val items: ArrayList<Any?>,
) : suspend (Command) -> Any? {

    /** The form ReaderActionHandler builds it in, with the merged block's completion slot (always null there). */
    constructor(owner: ReaderActionHandler, items: ArrayList<Any?>, completion: Continuation<*>?, variant: Byte) :
        this(variant, owner, items)

    /** Variant 0 deletes the list and gives Unit; any other upserts it and returns the ids. */
    override suspend fun invoke(command: Command): Any? =
        if (variant.toInt() == 0) {
            loadUnit(command)
            Unit
        } else {
            loadList(command)
        }

    internal suspend fun loadUnit(command: Command) {
        // Both loaders hand the same items list to the owner; loadList may return null.
        owner.deletionAdapter.handleMultiple(command, items)
    }

    internal suspend fun loadList(command: Command): List<Any?>? {
        val collected = owner.upsertionAdapter.upsertAndReturnIdsList(command, items)
        return collected
    }
}
