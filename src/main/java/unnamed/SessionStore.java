// Named by the Java start path's Koin modules (ServiceDefinitions kind 14 (LocalSettings' argument)); members from that definition.
package unnamed;

public interface SessionStore {
}
