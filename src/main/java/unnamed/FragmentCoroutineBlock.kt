package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PreferenceSearchFragment launches it as (fragment, continuation slot, kind 1); FilterListFragment
 * (kind 6), AdBlockListFragment2 (kind 3) and ResourceFragment (kind 8) as (kind, continuation slot, fragment), each
 * at the end of onViewCreated.
 * Kinds 6 and 3 are the pattern lists' loads, launched once the screen's adapter is set: the block patterns / allow
 * patterns of the screen's repository in the stored sort order (loadBlockPatterns / loadAllowPatterns,
 * BlockPatternFileJobs.kt).
 * What kinds 1 and 8 do shows in no file (no body under another name fits), so they do nothing.
 */
class FragmentCoroutineBlock(
    private val fragment: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Byte, completion: Continuation<*>?, fragment: Any?) : this(fragment, completion, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> loadBlockPatterns(fragment as FilterListFragment)
            3 -> loadAllowPatterns(fragment as AdBlockListFragment2)
        }
    }
}
