/*
 * Holds the views of one inflated zoom row so a list adapter can set them directly. The
 * constructor only stores the references it is given, and getRoot hands back the ConstraintLayout
 * that the list attaches as the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** One row of the site zoom list (site_zoom_entry): the host, its zoom percent, its icon and a delete button. */
public final class SiteZoomBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final TextView title;
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView percent;

    public SiteZoomBinding(ConstraintLayout root, MaterialButton button, TextView title, ImageView icon, ImageView indicator, TextView percent) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.icon = icon;
        this.indicator = indicator;
        this.percent = percent;
    }

    /**
     * Under the ViewBinding contract, the view returned here is the one a caller attaches or
     * reuses as the whole row.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
