// The bookmark file manager under the names its users give it: LoaderDeps (UriContentLoader,
// UriExportCoroutine, ItemExporter) and UriFileManager (ApplyResultToastCoroutine, through BookmarkFragment.fileManager)
// are ValidatorOwner (context, bookmark store, event sink), which ProviderFactory4 kind 0 builds for BookmarkFragment and
// ServiceFactory kind 17 for the import/export settings screen; ImageSizeValidator reads the same three values.
package unnamed

typealias LoaderDeps = ValidatorOwner

/** ImportExportFragment's name for the same manager (its bookmarkDelegate, built by ServiceFactory kind 17, is cast to it). */
interface BookmarkDelegate

typealias UriFileManager = ValidatorOwner

/** UriExportCoroutine's type for deps.events, the sink its export reports go to. */
typealias ThreadUtils = EventSink

/** UriContentLoader's type for deps.settings: the bookmark store, whose sync it waits for before telling the screens. */
typealias SyncState = BookmarkStore

/** Waits until the store has written what the import added. */
suspend fun SyncState.waitForSync() = sync()

/** UriContentLoader's main-thread step: the imported folder goes into the folder with [folderId] (the root when it is gone). */
fun loadDisplayName(deps: LoaderDeps, folderId: Long, folder: BookmarkList) {
    val store = deps.store
    store.move(folder, store.findFolder(folderId) ?: store.root)
}

/** The items of the folder with [id] in this tree (ItemExporter's partial export), or null when there is no such folder. */
fun BookmarkList.childrenOf(id: Long): List<TitledNode>? =
    (ViewUtils.findChildById(this, id) as? BookmarkList)?.map { it as TitledNode }
