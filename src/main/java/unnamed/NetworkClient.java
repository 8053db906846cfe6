// Named by the Java start path's Koin modules (ServiceDefinitions kind 3 (ApiService's argument)); members from that definition.
package unnamed;

public class NetworkClient {
}
