/*
 * Inflates the fab_menu_item layout and keeps its root frame and button, so callers reach the
 * button without a lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/** View binding of layout fab_menu_item: one labelled button of a floating action button's menu. */
public final class FabMenuItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton button;

    public FabMenuItemBinding(FrameLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FabMenuItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes are not applied and the caller
        // must add the view to a container itself.
        View view = inflater.inflate(R.layout.fab_menu_item, null, false);
        MaterialButton button = (MaterialButton) view.findViewById(R.id.button);
        // A layout without the button id is reported through ViewBindingErrors.missingView, with
        // the id's resource name in the message.
        if (button == null) {
            ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
        }
        return new FabMenuItemBinding((FrameLayout) view, button);
    }
}
