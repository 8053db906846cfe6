/*
 * Inflates fragment_gesture and binds its FrameLayout root, gesture list, add button and ink
 * stroke canvas, throwing if any of the three children is missing. The canvas is stored under two
 * names, canvas and overlay, which refer to one view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.ink.authoring.InProgressStrokesView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.prideto.berrybrowser.R;

/** View binding of layout fragment_gesture (DetailsFragment): the gesture list, its add button and the stroke canvas. */
public final class FragmentGestureBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView list;
    public final FloatingActionButton fab;
    public final InProgressStrokesView canvas;
    /** The stroke canvas under the name DetailsFragment's back callback (DispatchCallback2 kind 23) hides it by. */
    public final InProgressStrokesView overlay;

    public FragmentGestureBinding(FrameLayout root, RecyclerView list, FloatingActionButton fab, InProgressStrokesView canvas) {
        this.root = root;
        this.list = list;
        this.fab = fab;
        this.canvas = canvas;
        // Same object as canvas, so hiding through overlay hides canvas too.
        this.overlay = canvas;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentGestureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params; attachToRoot false leaves adding the view to the
        // caller.
        View root = inflater.inflate(R.layout.fragment_gesture, parent, false);
        // Lookups run list, then button, then canvas, and id holds the one last tried. The message
        // therefore names the first missing view: a layout lacking only the canvas throws with
        // R.id.canvas's resource name.
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(root, id);
        if (list != null) {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(root, id);
            if (fab != null) {
                id = R.id.canvas;
                InProgressStrokesView canvas = ViewBindings.findChildViewById(root, id);
                if (canvas != null) {
                    // The cast needs the inflated root to be a FrameLayout, otherwise
                    // ClassCastException.
                    return new FragmentGestureBinding((FrameLayout) root, list, fab, canvas);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
