/*
 * Holds eleven views of one download row as final fields, so an adapter reaches each by field
 * rather than by searching the view tree. The constructor only stores what it is given and getRoot
 * hands back the top layout. Nothing here inflates or finds views, so whoever builds it must pass
 * views of the same row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of a download row: the views DownloadAdapter looks up, in its constructor's order. */
public final class DownloadItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView downloadSize;
    public final ImageView downloadThumbnail;
    /**
     * Typed as a plain View, unlike its neighbours, so any kind of view can fill this slot.
     */
    public final View selectionThumbnail;
    public final TextView title;
    public final MaterialButton selectionOverlay;
    public final LinearProgressIndicator downloadProgress;
    public final ImageView selectedIcon;
    public final ImageView downloadSelectionCheck;
    public final TextView downloadState;
    public final TextView addedDate;

    /**
     * Arguments must arrive in exactly this order; with four TextViews and three ImageViews among
     * them, a swapped pair still compiles and only shows at run time.
     */
    public DownloadItemBinding(ConstraintLayout root, TextView downloadSize, ImageView downloadThumbnail, View selectionThumbnail,
            TextView title, MaterialButton selectionOverlay, LinearProgressIndicator downloadProgress, ImageView selectedIcon,
            ImageView downloadSelectionCheck, TextView downloadState, TextView addedDate) {
        this.root = root;
        this.downloadSize = downloadSize;
        this.downloadThumbnail = downloadThumbnail;
        this.selectionThumbnail = selectionThumbnail;
        this.title = title;
        this.selectionOverlay = selectionOverlay;
        this.downloadProgress = downloadProgress;
        this.selectedIcon = selectedIcon;
        this.downloadSelectionCheck = downloadSelectionCheck;
        this.downloadState = downloadState;
        this.addedDate = addedDate;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout, which Java's covariant returns allow,
     * so callers get the layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
