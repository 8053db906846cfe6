// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 4 (AdBlockSetup's argument)); members from that definition.
package unnamed;

public class UpdateScheduler {
}
