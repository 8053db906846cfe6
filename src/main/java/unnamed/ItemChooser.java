// Named only by ClickActionListener2's default kind that no file creates; members from that call.
package unnamed;

/** Takes the item picked in a single-choice list. */
public interface ItemChooser {
    void select(Object item);
}
