// Named only by the Koin definitions (AppModuleDefinitions kind 5 hands it to BookmarkStore) and SuspendActionTask (kind 28 holds it); no file shows more of it.
package unnamed;

public final class BrowsingDataCleaner {
}
