/*
 * Groups an AppDatabase, a SpeedDialRepository exposed as preferences, a SessionStore and a
 * PageCacheStore under RepositoryFactory. All four references are final, are assigned once and are
 * not checked.
 */
package unnamed;

/**
 * A [RepositoryProvider] holding the given database, repository and stores.
 */
public final class RepositoryBundle implements RepositoryFactory {
    public final AppDatabase database;
    public final SpeedDialRepository preferences;
    public final SessionStore sessionStore;
    public final PageCacheStore pageCache;

    public RepositoryBundle(AppDatabase database, SpeedDialRepository preferences, SessionStore sessionStore, PageCacheStore pageCache) {
        this.database = database;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        this.pageCache = pageCache;
    }
}
