/*
 * View binding over views the caller already has: a ConstraintLayout root, a FloatingActionButton
 * and a RecyclerView; getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabRecyclerBinding
        implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    /**
     * No lookup or null check happens here; the three views are stored exactly as given.
     */
    public FabRecyclerBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.fab = floatingActionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
