// Named only by DispatchCallback kind 5 that no file creates; members from those calls.
package unnamed;

/** What a scroll tracker moves; a new touch puts it back (reset). */
public interface ScrollTarget {
    void reset();
}
