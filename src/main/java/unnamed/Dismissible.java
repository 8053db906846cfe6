// Named only by ClickListener kind(s) 14/15 that no file creates; members from those calls.
package unnamed;

/** The popup a ReorderableListFragment keeps open; kind 15 closes it before removing rows. */
public interface Dismissible {
    void dismiss(Object first, Object second);
}
