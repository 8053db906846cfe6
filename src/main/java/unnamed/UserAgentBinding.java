/*
 * Holds the three views of the user agent list screen as its caller passes them, and hands the
 * root back as the binding's root view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The user agent list's views (fragment_user_agent): the root, the add button and the list. */
public final class UserAgentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    /**
     * Nothing here inflates or looks up views; the caller supplies all three, already built.
     */
    public UserAgentBinding(ConstraintLayout rootView, FloatingActionButton fab, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fab = fab;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
