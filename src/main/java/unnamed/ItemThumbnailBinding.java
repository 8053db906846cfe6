// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/** The binding of a row that shows a page thumbnail in its image view. */
public final class ItemThumbnailBinding implements ViewBinding {
    public final View root;
    public final ImageView image;

    public ItemThumbnailBinding(View root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
