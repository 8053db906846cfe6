/*
 * View binding pairing a RecyclerView with a floating action button under a ConstraintLayout root,
 * which getRoot returns.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RecyclerFabViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    /**
     * Only stores the three views it receives, in order: root, button, list. Finding or inflating
     * them is up to the caller.
     */
    public RecyclerFabViewBinding(
            ConstraintLayout rootView, FloatingActionButton button,
                                  RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
