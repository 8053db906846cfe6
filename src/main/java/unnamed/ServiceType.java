// Named only by the Java start path's Koin modules (WorkerRegistryHolder kind 28); no file shows more of it.
package unnamed;

public class ServiceType {
}
