// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 10, which no file creates); no file shows more of it.
package unnamed;

public final class EventStore {
    public EventStore(EventBus eventBus, Notifier notifier, AppServices services) {
    }
}
