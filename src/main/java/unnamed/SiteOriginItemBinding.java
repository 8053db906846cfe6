package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

/**
 * A cookie origin row (layout site_origin_item), as SiteDataAdapter's kind 4 builds it: the icon backdrop (dim), the site icon, the origin (label, view text) and the row's button.
 */
public final class SiteOriginItemBinding implements ViewBinding {
    public final ImageView dim;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;
    public final MaterialButton button;

    public SiteOriginItemBinding(ImageView dim, ImageView icon, TextView label, ConstraintLayout root, MaterialButton button) {
        this.dim = dim;
        this.icon = icon;
        this.label = label;
        this.root = root;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
