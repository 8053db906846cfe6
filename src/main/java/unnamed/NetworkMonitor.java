// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 4 (AdBlockSetup's optional argument)); members from that definition.
package unnamed;

public class NetworkMonitor {
}
