/*
 * Applies one database change for an allow pattern, chosen by kind: update for 0 and 1, delete for
 * 2, and for any other value an insert followed by replacing the adapter's last item with a copy
 * that carries the new ID. As a suspend lambda over CoroutineScope it ignores the scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchItemsAction(
    private val fragment: AdBlockListFragment2,
    private val pattern: AllowPattern,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** PendingClickListener's form (fragment, pattern, the compiled lambda's continuation slot, kind). */
    constructor(fragment: AdBlockListFragment2, pattern: AllowPattern, completion: Continuation<*>?, kind: Int) : this(fragment, pattern, kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> fragment.dao.updateItem(pattern)
            1 -> fragment.dao.updateItem(pattern)
            2 -> fragment.dao.deleteItem(pattern)
            else -> {
                val id = fragment.dao.insertItem(pattern).toInt()
                fragment.adapter.run {
                    val index = lastIndex
                    // The cast assumes the newly added pattern is the adapter's last item; the
                    // copy keeps every field of it except the ID.
                    val last = fragment.adapter.last() as AllowPattern

                    // 末尾の項目を、採番された ID を持つものに置き換える
                    set(
                        index,
                        AllowPattern(id, last.createdAt, last.enabled, last.pattern, last.handcrafted)
                    )
                }
            }
        }
    }
}
