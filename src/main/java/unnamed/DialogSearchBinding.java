/*
 * Builds and holds the search dialog's views. inflate inflates layout dialog_search, optionally
 * adds it to the parent, then calls bind. bind finds the five required children and wraps them
 * with the ConstraintLayout root. searchBox is a second reference to topBar, not a separate frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.prideto.berrybrowser.R;

/** View binding of layout dialog_search: the search dialog with its bars and list container. */
public final class DialogSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final FrameLayout bottomBar;
    public final ImageButton clearButton;
    public final FrameLayout container;
    public final FrameLayout topBar;
    /** SearchDialogFragment2's name for topBar, the frame its omnibox bar goes into (SearchDialogFragment attaches its address bar there). */
    public final FrameLayout searchBox;

    public DialogSearchBinding(ConstraintLayout root, ImageButton backButton, FrameLayout bottomBar,
            ImageButton clearButton, FrameLayout container, FrameLayout topBar) {
        this.root = root;
        this.backButton = backButton;
        this.bottomBar = bottomBar;
        this.clearButton = clearButton;
        this.container = container;
        this.topBar = topBar;
        this.searchBox = topBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the inflated root as the value to
        // bind; LayoutInflater's attaching form would return the parent instead. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSearchBinding bind(View rootView) {
        // Lookups run in a fixed order and each success moves id to the next view to check, so on
        // failure id names the first missing view. For example, a layout without clearButton fails
        // naming clearButton even if container is also absent.
        int id = R.id.backButton;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.bottomBar;
            FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar != null) {
                id = R.id.clearButton;
                ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
                if (clearButton != null) {
                    id = R.id.container;
                    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = R.id.topBar;
                        FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
                        if (topBar != null) {
                            // Reached only after all five lookups succeed; the cast requires the
                            // layout's root to be a ConstraintLayout, otherwise it throws
                            // ClassCastException.
                            return new DialogSearchBinding((ConstraintLayout) rootView, backButton, bottomBar,
                                    clearButton, container, topBar);
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
