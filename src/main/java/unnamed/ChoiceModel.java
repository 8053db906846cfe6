/*
 * Holds a list of titled choices, each with an action, plus the index of the selected choice, and
 * fills a dialog builder's single-choice list from them. Items are appended through addItem.
 * showDialog passes their titles in the same order, with selectedIndex as the initial choice.
 */
package unnamed;

import java.util.ArrayList;

public final class ChoiceModel
{
    /**
     * Holds ChoiceItem entries. A list position is the index used by selectedIndex and by the
     * dialog.
     */
    public final ArrayList items;
    /**
     * Starts at -1 with the no-argument constructor, but at Java's default of 0 when a list is
     * passed in.
     */
    public int selectedIndex;

    public ChoiceModel(ArrayList choices) {
        this.items = choices;
    }

    public ChoiceModel() {
        ArrayList list = new ArrayList();
        int idx = -1;
        this.items = list;
        this.selectedIndex = idx;
    }

    public final void addItem(String title, boolean selected, kotlin.jvm.functions.Function1 action) {
        boolean flag = selected;
        ChoiceItem item = new ChoiceItem(title, action);
        ArrayList list = this.items;
        list.add(item);
        if (!flag) {
            return;
        }
        // Only a selected item moves the index, so when several items are added as selected, the
        // last one wins.
        int lastIndex = BundleUtil.lastIndex(list);
        this.selectedIndex = lastIndex;
    }

    public final boolean hasSelection() {
        // True whenever the index is non-negative and below the item count; with no items, index 0 gives false.
        return this.selectedIndex >= 0 && this.selectedIndex < this.items.size();
    }

    /** UserAgentPreferenceListener's name for showDialog. */
    public final void applyTo(AlertDialogBuilder builder) {
        showDialog(builder);
    }

    public final void showDialog(AlertDialogBuilder builder) {
        ArrayList source = this.items;
        ArrayList dest = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
        int size = source.size();
        int i = 0;
        while (i < size) {
            Object entry = source.get(i);
            i++;
            ChoiceItem choice = (ChoiceItem) entry;
            dest.add(choice.title);
        }
        // An empty array lets toArray allocate one of the right size.
        CharSequence[] titleArray = new CharSequence[0];
        CharSequence[] titles = (CharSequence[]) dest.toArray(titleArray);
        int initialIndex = this.selectedIndex;
        v4 listener = new v4(this, (byte) 3);
        builder.setSingleChoiceItems(titles, initialIndex, listener);
    }
}
