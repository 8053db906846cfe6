// Named only by LayoutChangeHandler kind 7 that no file creates: AppRepository's tab-list view binding (its list).
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class TabListScreenBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public TabListScreenBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
