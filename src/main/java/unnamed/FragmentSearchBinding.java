package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the settings search results: a frame layout holding the results list. */
public final class FragmentSearchBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentSearchBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
