// The row-selection callback that ItemClickListener6's default kind calls on its adapter's fragment (MenuListFragment implements it).
// No implementer shows what a selection does, so the default does nothing.
package unnamed;

public interface ItemSelectionListener {
    default void onItemSelected(ListEntry entry) {
    }
}
