// Named by the Java start path's Koin modules (ServiceDefinitions kind 28 (BookmarkSyncer's argument)); members from that definition.
package unnamed;

public class Telemetry {
}
