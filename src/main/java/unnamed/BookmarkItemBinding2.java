// SiteDataAdapter's bookmark row binding (layout bookmark_item): another shape than BookmarkItemBinding's
// bookmark_list_item row. Views from SiteDataAdapter's look-ups; dim is the background view it fades.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BookmarkItemBinding2 implements ViewBinding {
    public final ImageView dim;
    public final ImageView icon;
    public final TextView size;
    public final TextView title;
    public final ConstraintLayout root;

    public BookmarkItemBinding2(ImageView dim, ImageView icon, TextView size, TextView title, ConstraintLayout root) {
        this.dim = dim;
        this.icon = icon;
        this.size = size;
        this.title = title;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
