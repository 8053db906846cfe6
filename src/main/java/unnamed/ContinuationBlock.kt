package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block in three shapes: ReadingListFragment's (fragment, text, items, slot, kind 16) from DialogActionListener3, and the search-as-you-type ones from ValidatingTextWatcher, (SearchDialogFragment, normalized text, BindingHolder2, slot, kind 15) and (SearchDialogFragment2, normalized text, ExpandableSearchBar, slot, kind 21).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class ContinuationBlock private constructor(private val owner: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: ReadingListFragment, text: String, items: ArrayList<*>, completion: Continuation<*>?, kind: Int) : this(fragment, kind)
    constructor(fragment: SearchDialogFragment, text: String, holder: BindingHolder2, completion: Continuation<*>?, kind: Int) : this(fragment, kind)
    constructor(fragment: SearchDialogFragment2, text: String, bar: ExpandableSearchBar, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {}
}
