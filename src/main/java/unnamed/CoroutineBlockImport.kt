// Named only by CoroutineBlock kind 6 (the entry list's import, which no file creates); members from that call. Kind 6
// hands it to withContext(IO) with the entries, the screen and the flag it sets on failure; what the import writes is in
// no file (the screen's repository has no write for it), so it completes with Unit and sets no failure.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ImportEntriesBlock(
    @JvmField val entries: List<*>,
    @JvmField val fragment: EntryListFragment,
    @JvmField val failed: Ref.BooleanRef,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
