package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block in three shapes: FileListFragment's (fragment, uri, the import dialog's views, slot, kind 2) and (file row, the info dialog's views, fragment, slot, kind 0), and SiteInfoDialogFragment's (fragment, title views, slot, kind 17).
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing.
 */
class DialogCoroutine private constructor(private val owner: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: FileListFragment, uri: android.net.Uri, views: EditTextBinding, completion: Continuation<*>?, kind: Int) : this(fragment, kind)
    constructor(item: FileItem, views: DialogBinding, fragment: FileListFragment, completion: Continuation<*>?, kind: Int) : this(item, kind)
    constructor(item: FileItem, views: ActivityBinding3, fragment: FileListFragment, completion: Continuation<*>?, kind: Int) : this(item, kind)
    constructor(fragment: SiteInfoDialogFragment, views: SiteTitleBinding, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {}
}
