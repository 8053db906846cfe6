// PagingCollectJob's names for members that DownloadsFragment and its view model (FilterViewState) hold under other names.
package unnamed

/** The downloads DAO (DependencyProvider2 kind 0, the lazy the fragment keeps as downloadsViewModelLazy). */
val DownloadsFragment.downloadsDao: DownloadsDao
    get() = downloadsViewModelLazy.value as DownloadsDao

/** The view model that owns the paging pipeline (getViewModel()). */
fun DownloadsFragment.pagingModel(): FilterViewState = getViewModel()

/** The PagingData flow that DownloadsFragment.onCreate builds and caches in the view model's scope. */
val FilterViewState.pagingData: kotlinx.coroutines.flow.Flow<Any>
    get() = pendingRequest

/** Reloads the list with the current query and filter (invalidates the paging source). */
fun FilterViewState.reload() = markDirty()

/**
 * The intent that opens a downloaded entry's saved file (OpenDownloadIntent, on the IO dispatcher): ClipboardHelper
 * kind 0's, the open step DownloadCoroutine runs for the same job; null when the entry's file is missing.
 */
suspend fun DownloadsFragment.resolveIntent(entry: DownloadEntity, settings: Any?): android.content.Intent? =
    kotlinx.coroutines.coroutineScope { ClipboardHelper(entry, settings, null, 0).invoke(this) }

// ToastActionCoroutine's names (its Java creators: ClickHandler's delete, kind 0 for each running row, and the row
// menu's delete, ToolbarMenuClickListener mode 3, kind 1).
/** The download entry store (getSettings(): Koin EntryStore = EntrySaver) whose enqueue cancels a running download. */
val DownloadsFragment.downloadActions: EntrySaver
    get() = getSettings() as EntrySaver

/** The downloads table (the DownloadsDao of downloadsViewModelLazy). */
val DownloadsFragment.downloads: DownloadsDao
    get() = downloadsDao

/** The downloads list's adapter (refresh() reloads its pages). */
fun DownloadsFragment.listController(): DownloadListAdapter = adapter

/** Deletes [entry]'s row from [downloads]. */
suspend fun removeEntry(downloads: DownloadsDao, entry: DownloadEntity) = downloads.delete(entry)
