// Named by the Java start path's Koin modules (ServiceDefinitions kind 13/14 (BrowserController's and LocalSettings' argument)); members from that definition.
package unnamed;

public class ConnectivityChecker {
}
