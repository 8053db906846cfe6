// Named only by DispatchCallback kinds 13 and 28 that no file creates; no member of it is called.
package unnamed;

public interface BindingState {
}
