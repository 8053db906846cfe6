/*
 * View binding that holds a FrameLayout root and the RecyclerView inside it. getRoot returns the
 * frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout root, RecyclerView recyclerView) {
        super();
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
