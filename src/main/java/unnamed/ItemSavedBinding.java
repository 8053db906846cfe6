/*
 * Holds the views of a saved-item row. Unlike ItemRowBinding it has no inflate of its own, so
 * whoever constructs it supplies the views, and nothing checks them for null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of ListAdapter3's saved-item row: the clickable row, icon, overlay, trailing button, title and subtitle. */
public final class ItemSavedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View row;
    public final ImageView icon;
    public final ImageView overlay;
    public final MaterialButton button;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Stores each view exactly as passed, and getRoot returns the root given here.
     */
    public ItemSavedBinding(ConstraintLayout root, View row, ImageView icon, ImageView overlay, MaterialButton button,
            TextView title, TextView subtitle) {
        this.root = root;
        this.row = row;
        this.icon = icon;
        this.overlay = overlay;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
