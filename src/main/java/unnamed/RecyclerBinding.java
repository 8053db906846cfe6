package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * getRoot returns the FrameLayout passed in, not the RecyclerView.
 */
public final class RecyclerBinding implements BindingRoot {

    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
