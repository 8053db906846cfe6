// Named only by DispatchCallback2 kind 8 that no file creates; members from those calls.
package unnamed;

public interface ResultSlot {
    void complete(Object value);
}
