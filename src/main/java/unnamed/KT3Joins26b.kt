// Names that kt26c's Kotlin files (groups26/KT3.txt) call on classes that are not built yet (decision 8: listed in
// build-tools/not-built.txt); joins onto existing members, else written per decisions 11/96/105.
package unnamed

/** The favicon service under the name BitmapLoader3 reads it by (FaviconManager is ShortcutRepository's other name). */
val SiteListAdapter.shortcutRepository: FaviconManager
    get() = faviconManager
