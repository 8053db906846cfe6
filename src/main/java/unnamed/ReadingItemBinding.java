/*
 * Holds the views of one reading-list row, with no inflate method, so whoever builds it must find
 * each view and pass it to the constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of ListSubmitter's reading-list row: favicon, its background, time, title and url. */
public final class ReadingItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favicon;
    public final ImageView iconBackground;
    public final TextView time;
    public final TextView title;
    public final TextView url;

    public ReadingItemBinding(ConstraintLayout root, ImageView favicon, ImageView iconBackground, TextView time, TextView title, TextView url) {
        this.root = root;
        this.favicon = favicon;
        this.iconBackground = iconBackground;
        this.time = time;
        this.title = title;
        this.url = url;
    }

    /**
     * Declaring ConstraintLayout instead of ViewBinding's View lets callers use the root as a
     * layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
