package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The BlockPatternRepository of either version of the block-pattern list (FilterListFragment is the one
 * BlockPatternActivity shows): the screen's own lazy, else the same Koin lookup both screens' lazies make
 * (FilterListLazyInit / FragmentLazyProvider kind 0: the fragment's Koin scope).
 */
fun blockPatternRepository(fragment: Fragment): BlockPatternRepository =
    if (fragment is FilterListFragment) fragment.getViewModel() else KoinHelpers.getScope(fragment).get(BlockPatternRepository::class, null, null)

/**
 * FilterListFragment's list load (FragmentCoroutineBlock kind 6, and again after an import): the stored patterns in
 * the sort order the screen saved (the SortOrder whose id is AppPrefs.blockPatternSortType, TIME_ASC when none
 * matches, as the screen's menu reads it), handed to its adapter.
 */
suspend fun loadBlockPatterns(screen: FilterListFragment) {
    val patterns = withContext(Dispatchers.IO) { screen.getViewModel().getAllPatterns() }
    val sortType = AppContainer.INSTANCE.getAppPrefs().getBlockPatternSortType()
    val order = SortOrder.values().firstOrNull { it.id == sortType } ?: SortOrder.TIME_ASC
    screen.adapter.replaceAll(SessionConfigSerializer.sortItems(patterns, order))
}

/**
 * AdBlockListFragment2's list load (the allow-pattern screen of AllowPatternActivity; FragmentCoroutineBlock kind 3):
 * the stored allow patterns in the sort order the screen saved (AppPrefs.allowPatternSortType, read as the screen's
 * menu reads it; TIME_ASC when no SortOrder has that id), ordered by the screen's own Tag.orderBy, into its adapter.
 */
suspend fun loadAllowPatterns(screen: AdBlockListFragment2) {
    val patterns = withContext(Dispatchers.IO) { screen.getDao().getAll() } as List<*>
    val prefs = AppContainer.INSTANCE.getAppPrefs()
    val sortType = (prefs.allowPatternSortType.getValue(prefs, AppPrefs.PROPERTIES[7]) as Number).toInt()
    val order = SortOrder.values().firstOrNull { it.id == sortType } ?: SortOrder.TIME_ASC
    screen.adapter.replaceAll(Tag.orderBy(patterns, order))
}

/**
 * The block-pattern list's text import (CallbackListener 0, FilterFileResultCallback 0: the document the
 * open-document launcher returned), written from its creators (kind 5, flag false; no other kind or flag is
 * created). The file is read on IO by ReadLinesCoroutine (one BlockPattern per usable line, null
 * on an I/O failure) and the patterns are inserted through the screen's BlockPatternRepository; a failed read
 * inserts nothing. The live screen (FilterListFragment) then reloads its list.
 */
class SuspendLambdaWidgetCallback(
    private val kind: Int,
    completion: Continuation<*>?,
    private val fragment: Fragment,
    private val uri: Uri,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val read = ReadLinesCoroutine(fragment, uri, null) as suspend CoroutineScope.() -> Any?
        val patterns = withContext(Dispatchers.IO, read) as List<*>? ?: return
        blockPatternRepository(fragment).insertAll<Any?>(patterns)
        if (fragment is FilterListFragment) loadBlockPatterns(fragment)
    }
}

/**
 * The block-pattern list's export (CallbackListener 1, FilterFileResultCallback 1: the document the create-document
 * launcher returned), written from its creator (fragment, uri, continuation slot, kind 5):
 * FilterExporter writes the patterns to the document, on IO.
 */
class SuspendLambdaCallback(
    private val fragment: Fragment,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { FilterExporter(fragment, uri).export() }
    }
}

/**
 * FilterListFragment's two document results (the twin of AdBlockListFragment's CallbackListener): kind 0 is the
 * open-document launcher's (the import), 1 the create-document launcher's (the export). A cancelled pick (null)
 * starts nothing. Both jobs run in the fragment's lifecycle scope.
 */
class FilterFileResultCallback(private val fragment: FilterListFragment, private val kind: Byte) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        val job: suspend (CoroutineScope) -> Unit = if (kind.toInt() == 0) SuspendLambdaWidgetCallback(5, null, fragment, uri, false) else SuspendLambdaCallback(fragment, uri, null, 5)
        fragment.lifecycleScope.launch { job(this) }
    }
}
