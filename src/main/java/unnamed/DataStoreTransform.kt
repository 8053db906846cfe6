package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * A compiled block created in two places. SyncRepository2 hands it to Room (TableUtil.execute) as
 * (repository, the list, continuation slot, kind): kind 10 (insertAll) inserts the items, kind 11 (deleteAll)
 * deletes them, on the connection it receives. ActionListFragment launches it as (fragment, action set,
 * continuation slot, kind 0) when its view is made, and as (fragment, action set, the list, continuation slot)
 * from sendResultToActivity: those are the bound set's load (DeleteItemAction kind 22: the set's actions into the
 * adapter, then the result kept back meanwhile) and save (SuspendActionTask kind 2: the adapter's list written to
 * the set's file), which run here.
 * The receiver is typed Any? because the two creators hand it a connection or a coroutine scope.
 */
class DataStoreTransform private constructor(
    private val owner: Any,
    private val items: Collection<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /** The action set ActionListFragment's forms are made with. */
    private var actionSet: FileParams? = null

    constructor(repository: SyncRepository2, items: Collection<*>, completion: Continuation<*>?, kind: Byte) :
        this(repository, items, kind.toInt())

    constructor(fragment: ActionListFragment, actionSet: FileParams, completion: Continuation<*>?, kind: Byte) :
        this(fragment, null, kind.toInt()) {
        this.actionSet = actionSet
    }

    constructor(fragment: ActionListFragment, actionSet: FileParams, actions: List<*>?, completion: Continuation<*>?) :
        this(fragment, actions, -1) {
        this.actionSet = actionSet
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        if (owner is ActionListFragment) {
            return if (kind == 0) {
                DeleteItemAction(22, null, owner).invoke(receiver)
            } else {
                (SuspendActionTask(owner, actionSet, null, 2) as suspend (Any?) -> Any?).invoke(receiver)
            }
        }
        val repository = owner as? SyncRepository2 ?: return Unit
        val connection = receiver as SQLiteConnection
        when (kind) {
            10 -> repository.insertHelper.insert(connection, items as Iterable<Any?>)
            11 -> repository.deleteHelper.handleMultiple(connection, items as Iterable<Any?>)
        }
        return Unit
    }
}
