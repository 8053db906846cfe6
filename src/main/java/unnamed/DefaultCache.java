// Named by the Java start path's Koin modules (ServiceDefinitions kind 16); members from that definition.
package unnamed;

public class DefaultCache {
}
