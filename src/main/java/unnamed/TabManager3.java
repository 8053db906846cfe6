// ServiceDefinitions kind 27's TabManager shape (AppDatabase, SessionRepository, TabRepository, Analytics): no call
// reads a member, so it only keeps what it is built with. TabManager keeps the window's shape (Context, ModifierChain, ...).
package unnamed;

public final class TabManager3 {
    public final AppDatabase database;
    public final SessionRepository sessions;
    public final TabRepository tabs;
    public final Analytics analytics;

    public TabManager3(AppDatabase database, SessionRepository sessions, TabRepository tabs, Analytics analytics) {
        this.database = database;
        this.sessions = sessions;
        this.tabs = tabs;
        this.analytics = analytics;
    }
}
