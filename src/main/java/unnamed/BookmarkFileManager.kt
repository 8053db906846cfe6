// The bookmark file manager under the names its users give it (decision 72 pick, sp3x21): LoaderDeps (UriContentLoader,
// UriExportCoroutine, ItemExporter) and UriFileManager (ApplyResultToastCoroutine, through BookmarkFragment.fileManager)
// are ValidatorOwner (context, bookmark store, event sink), which ProviderFactory4 kind 0 builds for BookmarkFragment and
// ServiceFactory kind 17 for the import/export settings screen; ImageSizeValidator reads the same three values.
package unnamed

typealias LoaderDeps = ValidatorOwner

typealias UriFileManager = ValidatorOwner

/** UriExportCoroutine's type for deps.events, the sink its export reports go to. */
typealias ThreadUtils = EventSink

/** UriContentLoader's type for deps.settings: the bookmark store, whose sync it waits for before telling the screens. */
typealias SyncState = BookmarkStore

/** The event sink under the name UriContentLoader posts its import reports to (ImageSizeValidator posts the same to events). */
val ValidatorOwner.bus: EventSink get() = events

/** The bookmark store under the name the exports read its tree from; BookmarkFragment casts the same bean to BookmarkRepository. */
val ValidatorOwner.store: BookmarkRepository get() = (settings as Any) as BookmarkRepository

/** The bookmark store under the name ItemExporter reads the exported folder from. */
val ValidatorOwner.repository: BookmarkRepository get() = store

/** UriExportCoroutine's report of the export result: posted like ItemExporter's. */
fun ThreadUtils.update(event: Any) = post(event)

/** Waits until the store has written what the import added. */
suspend fun SyncState.waitForSync() = sync()

/** UriContentLoader's main-thread step: the imported folder goes into the folder with [folderId] (the root when it is gone). */
fun loadDisplayName(deps: LoaderDeps, folderId: Long, folder: BookmarkList) {
    val store = deps.store
    store.move(folder, store.findFolder(folderId) ?: store.root)
}
