// Named only by LayoutChangeHandler kind 7 that no file creates: AppRepository's tab-list view binding (its list).
package unnamed;

import android.view.View;

public final class TabListScreenBinding {
    public final View root;
    public final GridRecyclerView recyclerView;
    /** The same list under the name DispatchTask kind 22 reads (it scrolls the list to the current tab, m0). */
    public final GridRecyclerView list;

    public TabListScreenBinding(View root, GridRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }
}
