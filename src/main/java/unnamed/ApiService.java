// Named by the Java start path's Koin modules (ServiceDefinitions kind 3); members from that definition.
package unnamed;

public class ApiService {
    public final NetworkClient client;

    public ApiService(NetworkClient client) {
        this.client = client;
    }
}
