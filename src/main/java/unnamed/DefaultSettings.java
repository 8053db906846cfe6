// Named by the Java start path's Koin modules (ServiceDefinitions kind default branch); members from that definition.
package unnamed;

public class DefaultSettings {
}
