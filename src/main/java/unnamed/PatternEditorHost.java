// Named only by DialogActionListener3's pattern dialog handlers (kinds 5, 10, 24: block, dark mode, new tab), which hand
// the edited entry to the screen that shows the dialog. Both pattern screens are such hosts, through PatternDialogListener:
// MenuListFragment (its updateItem) and PatternFragment (the window's pattern screen: upsertItem).
package unnamed;

public interface PatternEditorHost {
    void updateItem(ItemEntry item);
}
