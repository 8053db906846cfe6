package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: AdBlockListFragment.java:311 kind 6; BrowserViewModel.java:885
 * kind 2; DialogActionListener.java:537 kind 17; DialogActionListener.java:709 kind 19; SiteDialogFragment.java:263
 * kind 26; fu.java:171 kind 23.
 * Kinds: 6 AdBlockListFragment after its adapter is set: its list's load (the stored block patterns in the sort its
 * menu stored, as the list's save-and-resort AppWidgetCoroutine 0 reloads them); 2 BrowserViewModel.allowHost saving
 * the host it added to
 * allowedHosts (no host store in the view model); 17 DownloadsFragment deleting the selected downloads with the
 * chosen options; 19 FileListFragment with a Uri and the typed name; 26 SiteDialogFragment with its binding and the
 * formatted size; 23 the Glance widget receiver's onUpdate (library code). FetchCoroutine's 4-capture
 * form is taken too. Kind 17 (the selection's "Delete files") deletes each selected row's saved file, then the rows as
 * the selection's "Delete" does (ClickHandler 16: a running one stopped first). The stores the other kinds would write
 * are in no file, so they do nothing. Also DialogActionListener.java
 * kinds 24 (one download's delete: the fragment, the remaining rows, the entity) and 25 (a download's rename: the
 * fragment, the entity, the typed name), the same three-capture form of that file.
 */
class WidgetCoroutineLambda private constructor(
    private val kind: Int,
    private val downloadsFragment: Any?,
    private val deleteOptions: Any?,
    private val list: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(downloadsFragment: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, null, null, null)
    constructor(downloadsFragment: Any?, deleteOptions: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, deleteOptions, null, null)
    constructor(downloadsFragment: Any?, deleteOptions: Any?, list: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, deleteOptions, list, null)
    constructor(downloadsFragment: Any?, deleteOptions: Any?, list: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) : this(kind, downloadsFragment, deleteOptions, list, fourth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> Unit
            6 -> {
                val fragment = downloadsFragment as AdBlockListFragment
                val patterns = withContext(Dispatchers.IO) { fragment.viewModel().loadAll() }
                fragment.adapter.replaceAll(AdBlockListFragment.sort(patterns, SortOrders.m(AppContainer.INSTANCE.appPreferences2.sortOrder())))
            }
            17 -> {
                val fragment = downloadsFragment as DownloadsFragment
                withContext(Dispatchers.IO) {
                    for (entry in list as List<*>) {
                        if ((entry as DownloadEntity).status == DownloadStatus.RUNNING) ToastActionCoroutine(fragment, entry, null, 0).invoke(this)
                        DocumentFiles.fromUri(fragment.requireContext(), entry.fileUri?.let(Uri::parse))?.delete()
                    }
                }
                DownloadsDeleteTask(list as List<*>).invoke(scope)
            }
            19 -> Unit
            23 -> Unit
            26 -> Unit
        }
    }
}
