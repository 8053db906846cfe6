/*
 * Holds the five views of one open-tab row so callers reach them without looking them up again.
 * getRoot returns the ConstraintLayout passed in, which serves as the row's top view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of ListSubmitter's open-tab row: favicon, its background, title (the host) and subtitle. */
public final class OpenTabItemBinding implements ViewBinding {
    public final ImageView favicon;
    public final ImageView iconBackground;
    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout root;

    /**
     * Each view is stored as given; nothing is inflated or null-checked here.
     */
    public OpenTabItemBinding(ImageView favicon, ImageView iconBackground, TextView title, TextView subtitle, ConstraintLayout root) {
        this.favicon = favicon;
        this.iconBackground = iconBackground;
        this.title = title;
        this.subtitle = subtitle;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
