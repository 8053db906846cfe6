/*
 * Holds a ConstraintLayout root with its floating action button and RecyclerView, and gives that
 * root as the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fab;
    public final RecyclerView list;

    public BottomSheetBinding(ConstraintLayout rootView, FloatingActionButton fab, RecyclerView list) {
        this.rootView = rootView;
        this.fab = fab;
        this.list = list;
    }

    /**
     * Returns the constraint layout passed to the constructor, not a new view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
