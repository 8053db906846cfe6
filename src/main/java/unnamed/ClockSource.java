// Named only by the Java start path's Koin modules (ServiceFactory4 kind 15); no file shows more of it.
package unnamed;

public interface ClockSource {
}
