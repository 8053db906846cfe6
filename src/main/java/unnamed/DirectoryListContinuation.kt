package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DirectoryListContinuation(
    private val fragment: ProfileFragment,
    private val host: ProfileFragment,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** ProfileFragment's form (fragment, the compiled lambda's continuation slot, host, variant). */
    constructor(fragment: ProfileFragment, completion: Continuation<*>?, host: ProfileFragment, variant: Int) : this(fragment, host, variant)

    override suspend fun invoke(scope: CoroutineScope) = refresh()


    suspend fun refresh() {
        // ProfileFragment.loadFiles' work: the directory's rows, read on the IO dispatcher.
        val listFiles = withContext(Dispatchers.IO, BitmapCacheJob2(fragment, null) as suspend CoroutineScope.() -> List<FileItem>)
        val currentDir = fragment.currentDir
        val currentRoot = fragment.rootDir
        // Each variant uses its own pair of commit callbacks
        if (currentDir == currentRoot) {
            val adapter = fragment.adapter
            adapter.submitList(listFiles, ListCommitCallback(fragment, host, variant * 2))
            return
        }
        val adapter = fragment.adapter
        val dir = fragment.currentDir
        val parent = withContext(Dispatchers.IO) {
            dir.parentFile
        }
        // The parent directory goes first, above the files.
        val entries = listOf(parent) + listFiles

        // For example, variant 1 uses callback 2 at the root and 3 below it.
        adapter.submitList(entries, ListCommitCallback(fragment, host, variant * 2 + 1))
    }
}
