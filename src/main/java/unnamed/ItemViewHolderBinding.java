/*
 * A ViewBinding over three views the constructor receives: a LinearLayout, a TextView and a
 * RecyclerView. getRoot returns the LinearLayout, so that is the view a caller attaches, and the
 * fields keep exactly the references passed in.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolderBinding implements ViewBinding {
    public final LinearLayout layout;

    public final TextView title;

    public final RecyclerView recyclerView;

    public ItemViewHolderBinding(final LinearLayout layout,
                                 final TextView title,
                                 final RecyclerView recyclerView) {
        this.layout = layout;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
