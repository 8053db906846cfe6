// Named only by the Java start path's Koin modules (ServiceFactory4 kind 25); no file shows more of it.
package unnamed;

public final class VideoSource {
}
