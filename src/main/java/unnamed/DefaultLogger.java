// Named by the Java start path's Koin modules (ServiceDefinitions kind 15); members from that definition.
package unnamed;

public class DefaultLogger {
}
