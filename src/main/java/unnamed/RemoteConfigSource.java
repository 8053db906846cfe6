// Named only by the Java start path's Koin modules (ServiceFactory4 kind 28, RemoteConfig's fourth argument); no file shows more of it.
package unnamed;

public interface RemoteConfigSource {
}
