/*
 * A ViewBinding over a single root ViewGroup that, by the type byte, returns the root cast to
 * FrameLayout for 0, ConstraintLayout for 1, or RecyclerView for any other value.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RootViewHolder implements ViewBinding {
    public final byte type;
    public final ViewGroup root;

    public RootViewHolder(FrameLayout root) {
        type = 0;
        this.root = root;
    }

    /**
     * The RecyclerView argument is not stored; only root and type are kept.
     */
    public RootViewHolder(ViewGroup root, RecyclerView view, byte type) {
        this.type = type;
        this.root = root;
    }

    @Override
    public View getRoot() {
        // A root whose class does not match its type makes this cast throw ClassCastException.
        switch (type) {
            case 0:
                return (FrameLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (RecyclerView) root;
        }
    }
}
