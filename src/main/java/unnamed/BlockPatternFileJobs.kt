package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block-pattern list's text import (CallbackListener 0: the document the open-document launcher returned),
 * written from its one creator (kind 5, flag false; no other kind or flag is created). The file is read on IO by
 * the first commit's ReadLinesCoroutine (one BlockPattern per usable line, null on an I/O failure) and the
 * patterns are inserted through the fragment's BlockPatternRepository; a failed read inserts nothing.
 */
class SuspendLambdaWidgetCallback(
    private val kind: Int,
    completion: Continuation<*>?,
    private val fragment: AdBlockListFragment,
    private val uri: Uri,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val read = ReadLinesCoroutine(fragment, uri, null) as suspend CoroutineScope.() -> Any?
        val patterns = withContext(Dispatchers.IO, read) as List<*>? ?: return
        AdBlockListFragment.getViewModel(fragment).insertAll<Any?>(patterns)
    }
}

/**
 * The block-pattern list's export (CallbackListener 1: the document the create-document launcher returned),
 * written from its one creator (fragment, uri, continuation slot, kind 5): the first commit's FilterExporter
 * writes the patterns to the document, on IO.
 */
class SuspendLambdaCallback(
    private val fragment: AdBlockListFragment,
    private val uri: Uri,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { FilterExporter(fragment, uri).export() }
    }
}
