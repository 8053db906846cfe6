/*
 * Inflates layout floating_button with no parent and wraps its root FrameLayout and the child with
 * id button. getRoot returns the frame for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.R;

/** View binding of layout floating_button: FloatingButtonController's scroll bar button in its frame. */
public final class FloatingButtonBinding implements ViewBinding {
    public final FrameLayout root;
    public final View button;

    public FloatingButtonBinding(FrameLayout root, View button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout params from the XML are not resolved, so the caller
     * supplies them when adding the root.
     */
    public static FloatingButtonBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.floating_button, null, false);
        View button = view.findViewById(R.id.button);
        if (button == null) {
            // Reports the missing id by its resource name.
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
        }
        // The cast assumes the layout's root is a FrameLayout.
        return new FloatingButtonBinding((FrameLayout) view, button);
    }
}
