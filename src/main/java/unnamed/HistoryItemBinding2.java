/*
 * Holds the views of one favicon-history row as fields. Unlike HistoryItemBinding, it has no
 * inflate or bind, so its constructor is the only way in, and the caller must find each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of FaviconHistoryAdapter's row (layout item_favicon); HistoryItemBinding is the other history row's shape. */
public final class HistoryItemBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favicon;
    public final ImageView checkIcon;
    public final View iconSpace;
    public final MaterialButton menuButton;
    public final ImageView checkedIcon;
    public final ImageView selectionOverlay;
    public final TextView host;
    public final TextView title;
    public final TextView time;

    /**
     * Fields are stored as given with no null checks, so a missing view only shows up when its
     * field is used.
     */
    public HistoryItemBinding2(ConstraintLayout root, ImageView favicon, ImageView checkIcon, View iconSpace, MaterialButton menuButton,
            ImageView checkedIcon, ImageView selectionOverlay, TextView host, TextView title, TextView time) {
        this.root = root;
        this.favicon = favicon;
        this.checkIcon = checkIcon;
        this.iconSpace = iconSpace;
        this.menuButton = menuButton;
        this.checkedIcon = checkedIcon;
        this.selectionOverlay = selectionOverlay;
        this.host = host;
        this.title = title;
        this.time = time;
    }

    /**
     * Returns the same ConstraintLayout that was passed to the constructor; no lookup happens
     * here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
