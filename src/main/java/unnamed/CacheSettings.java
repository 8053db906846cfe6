// The bookmark store as the bookmark screens look it up in Koin (LazyServiceProvider, ScopeDependencyProvider, BookmarkFragment,
// BookmarkAllDialogFragment, BookmarkEditDialog, ClickHandler) and the Koin definitions hand it on (CacheCleaner, SuggestionViewModel,
// TrackedPair, DelegatingHolder, RemoteSessionHolder); its implementation is BookmarkRepository, which the callers cast to.
package unnamed;

public abstract class CacheSettings {
}
