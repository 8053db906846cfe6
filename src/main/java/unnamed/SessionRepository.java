// Named by the Java start path's Koin modules (ServiceDefinitions kind 27/28 (TabManager's and BookmarkSyncer's argument)); members from that definition.
package unnamed;

public class SessionRepository {
}
