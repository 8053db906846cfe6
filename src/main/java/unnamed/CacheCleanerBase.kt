// The cache cleaner's Koin type (ModuleLoader binds CacheCleaner under it): cleanInBackground() runs the cleanup and suspends until it ends.
package unnamed

interface CacheCleanerBase {
    suspend fun cleanInBackground()
}
