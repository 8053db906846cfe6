// Named only by DispatchCallback kind 13 that no file creates; no member of it is called.
package unnamed;

public interface SessionObserver {
}
