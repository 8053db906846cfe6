package unnamed

/**
 * The favicon service under the name that list adapters, Koin lookups and the safe-mode screen use
 * (ShortcutRepository is the same service's other name); FaviconLoaderImpl implements it.
 */
interface FaviconManager : ShortcutRepository, WrappedTarget {
    /** Deletes every saved favicon and every page mapping to one. */
    suspend fun clearAll()
}
