/*
 * Binds one row of layout folder_item. inflate inflates the row against the given parent, attaches
 * it only when attachToParent is true, then passes it to bind. bind looks up five child views in a
 * fixed order and throws on the first one missing, so a built binding always holds non-null views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.R;

/** View binding of layout folder_item: one folder as a row of the bookmark list. */
public final class FolderItemBinding implements ViewBinding {
    public final ImageView selectedIcon;
    public final ImageView overlay;
    public final TextView title;
    public final ConstraintLayout root;
    public final MaterialButton editButton;

    public FolderItemBinding(ImageView selectedIcon, ImageView overlay, TextView title, ConstraintLayout root,
            MaterialButton editButton) {
        this.selectedIcon = selectedIcon;
        this.overlay = overlay;
        this.title = title;
        this.root = root;
        this.editButton = editButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the view being looked up, so the error names the first one missing. For
     * example, if favicon is found but editButton is not, the message names editButton.
     */
    public static FolderItemBinding bind(View rootView) {
        int id = R.id.favicon;
        // favicon is only required to exist; no field keeps it.
        ImageView favicon = ViewBindings.findChildViewById(rootView, id);
        if (favicon != null) {
            id = R.id.editButton;
            MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton != null) {
                id = R.id.selectedIcon;
                ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
                if (selectedIcon != null) {
                    id = R.id.selectionCheck;
                    // The selectionCheck view is kept under the field name overlay.
                    ImageView overlay = ViewBindings.findChildViewById(rootView, id);
                    if (overlay != null) {
                        id = R.id.siteTitle;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; any other
                            // root type throws ClassCastException.
                            return new FolderItemBinding(selectedIcon, overlay, title, (ConstraintLayout) rootView,
                                    editButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
