// Named by the Java start path's Koin modules (ServiceDefinitions kind 27 (TabManager's argument)); members from that definition.
package unnamed;

public class Analytics {
}
