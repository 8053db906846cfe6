// Named only by ClickHandler kinds 22 and 23 that no file creates; members from those calls.
package unnamed;

/** A page's pending JavaScript dialog, answered once: null cancels it. */
public interface RequestHandle {
    void respond(Object value);
}
