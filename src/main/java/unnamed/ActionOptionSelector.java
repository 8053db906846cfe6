// Named only by DispatchCallback2 kind 3 that no file creates; members from those calls.
package unnamed;

/** The action dialog's choice action: kind 3 selects the key the user picked on it. */
public interface ActionOptionSelector {
    void select(String key);
}
