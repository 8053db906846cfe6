// Named only by DispatchCallback kind 28 that no file creates; no member of it is called.
package unnamed;

public interface PageObserver {
}
