// TempFilesCleaner.kt's names: BookmarkFileLoader.writeLastParentId's directory store.
package unnamed

import org.koin.java.KoinJavaComponent

/**
 * The app's named-directory store that the bookmark folder id is written under (bookmarks/last_parent_id.txt, as
 * TempFilesCleanerJob and HistoryPruner write it): the Koin FileCache, AppStartModules' single store of that kind.
 */
val BookmarkFileLoader.directories: FileCache
    get() = KoinJavaComponent.get(FileCache::class.java)
