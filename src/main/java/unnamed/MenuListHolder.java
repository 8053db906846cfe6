// Named only by BrowserTaskLambda kind 24 that no file creates; members from those calls.
package unnamed;

/** A menu list: BrowserTaskLambda 24 shows the menu's actions in its adapter. No file sets the adapter. */
public final class MenuListHolder {
    public ItemListAdapter adapter;
}
