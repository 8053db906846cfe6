package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A domain rule row (layout domain_rule_item), as SiteDataAdapter's kind 1 builds it: the domain, the icon backdrop (dim) and the site icon.
 */
public final class SiteDataItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView text;
    public final ImageView dim;
    public final ImageView icon;

    public SiteDataItemBinding(ConstraintLayout root, TextView text, ImageView dim, ImageView icon) {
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
