/*
 * Accessibility delegate for a RecyclerView. It keeps the base class's default item delegate in a
 * field and creates its own item delegate with kind 6 and a reference back to this object;
 * getItemDelegate returns that item delegate.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final ItemDelegate originalItemDelegate = defaultItemDelegate;
    public final a1 itemDelegate = new ActionAccessibilityDelegate(6, this);
    public final RecyclerView recyclerView;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final a1 getItemDelegate() {
        return this.itemDelegate;
    }
}
