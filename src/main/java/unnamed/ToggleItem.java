// Named only by ActionCallback2 kind 4 that no file creates; members from those calls.
package unnamed;

/** A settings row whose summary ActionCallback2 kind 4 sets to a formatted size. */
public final class ToggleItem {
    public String summary;
}
