// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 13 (TelemetryClient's argument)); members from that definition.
package unnamed;

public class ApiOptions {
}
