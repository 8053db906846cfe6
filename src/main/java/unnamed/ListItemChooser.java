// Named only by ClickActionListener2's default kind that no file creates; members from that call.
package unnamed;

/** A single-choice list's chooser: keeps the item picked last. */
public class ListItemChooser implements ItemChooser {
    public Object selected;

    @Override
    public void select(Object item) {
        this.selected = item;
    }
}
