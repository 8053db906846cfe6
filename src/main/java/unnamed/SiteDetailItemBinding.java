package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A site data row (layout site_detail_item), as SiteDataAdapter's kind 2 builds it: title (view description), the icon backdrop (dim), the site icon, the app icon shown instead (iconAlt) and the subtitle.
 */
public final class SiteDetailItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ImageView dim;
    public final ImageView icon;
    public final ImageView iconAlt;
    public final TextView subtitle;

    public SiteDetailItemBinding(ConstraintLayout root, TextView title, ImageView dim, ImageView icon, ImageView iconAlt, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.dim = dim;
        this.icon = icon;
        this.iconAlt = iconAlt;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
