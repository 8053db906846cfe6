package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The user script list's views (fragment_userscript): the root, the add button, the column the
 * fragment adds its action buttons to, and the list.
 */
public final class FragmentUserscriptBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton button;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public FragmentUserscriptBinding(ConstraintLayout root, FloatingActionButton button, LinearLayout layout, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
