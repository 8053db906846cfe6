// Named only by ServiceFactory kind 25 (a cast of the instance it hands out), which no file creates; no file shows more of it.
package unnamed;

public interface ComponentInstance {
}
