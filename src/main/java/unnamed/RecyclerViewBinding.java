/*
 * Holds the views of an inflated layout: a FrameLayout root and the RecyclerView inside it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements ViewBinding
{
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(final FrameLayout root, final RecyclerView recyclerView)
    {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /** ActivityListActivity's binding: layout recycler_view (a frame holding the list). */
    public static RecyclerViewBinding inflate(LayoutInflater inflater)
    {
        // Inflated without a parent and not attached, so the caller must add the root to a
        // hierarchy itself.
        View rootView = inflater.inflate(jp.prideto.berrybrowser.R.layout.recycler_view, null, false);
        // The cast fails if the layout's top view is not a FrameLayout.
        return new RecyclerViewBinding((FrameLayout) rootView, rootView.findViewById(jp.prideto.berrybrowser.R.id.recycler_view));
    }

    @Override
    public final View getRoot()
    {
        return root;
    }

}
