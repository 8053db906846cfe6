/*
 * Holds the already-found views of one gesture row, each set once by the constructor, and returns
 * the constraint layout as the row's root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** One row of the gesture list (gesture_entry): the stroke thumbnail, the action's icon and title, and its button. */
public final class GestureEntryBinding implements ViewBinding {
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout root;
    public final MaterialButton button;

    /**
     * Thumbnail and icon are both ImageViews, so swapping them still compiles but binds the wrong
     * views.
     */
    public GestureEntryBinding(ImageView thumbnail, ImageView icon, TextView title, ConstraintLayout root, MaterialButton button) {
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.title = title;
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        // Returns whatever layout the constructor received.
        return this.root;
    }
}
