package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A host row (layout site_host_item), as SiteDataAdapter's kind 3 builds it: the host, the icon backdrop (dim) and the site icon.
 */
public final class SiteHostItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final ImageView dim;
    public final ImageView icon;

    public SiteHostItemBinding(ConstraintLayout root, TextView text, ImageView dim, ImageView icon) {
        this.root = root;
        this.text = text;
        this.dim = dim;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
