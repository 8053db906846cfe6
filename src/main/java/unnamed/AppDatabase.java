// Named by the Java start path's Koin modules (ServiceDefinitions kind 27 (TabManager's argument)); members from that definition. An interface: DownloadNotifier casts its AppDatabase to DefaultIntentFactory, which implements it.
package unnamed;

public interface AppDatabase {
}
