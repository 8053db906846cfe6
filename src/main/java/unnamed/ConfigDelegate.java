// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 12 (ConfigHolder4's argument)); members from that definition.
package unnamed;

public class ConfigDelegate {
}
