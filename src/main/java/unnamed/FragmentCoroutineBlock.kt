package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: PreferenceSearchFragment launches it as (fragment, continuation slot, kind 1); FilterListFragment
 * (kind 6) and ResourceFragment (kind 8) as (kind, continuation slot, fragment).
 * Kind 6 is the block-pattern list's load, launched once the screen's adapter is set: the patterns of the screen's
 * BlockPatternRepository in the stored sort order (loadBlockPatterns, BlockPatternFileJobs.kt).
 * What kinds 1 and 8 do shows in no file (no body under another name fits), so they do nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class FragmentCoroutineBlock(
    private val fragment: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Byte, completion: Continuation<*>?, fragment: Any?) : this(fragment, completion, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) loadBlockPatterns(fragment as FilterListFragment)
    }
}
