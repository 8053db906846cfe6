package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds inflated views. getRoot returns the outer frame, not the RecyclerView.
 */
public final class RecyclerViewBinding implements ViewBinding
{
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(final FrameLayout root, final RecyclerView recyclerView)
    {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot()
    {
        return root;
    }

}
