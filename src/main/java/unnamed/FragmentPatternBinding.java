package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of a URL pattern list screen: the list, its add button and the button's menu row. */
public final class FragmentPatternBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public FragmentPatternBinding(ConstraintLayout root, FloatingActionButton fab, LinearLayout layout, RecyclerView recyclerView) {
        this.root = root;
        this.fab = fab;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
