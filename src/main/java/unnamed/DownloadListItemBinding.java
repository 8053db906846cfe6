/*
 * Holds eleven views of one row of the download list layout, as final fields set once by the
 * constructor. getRoot hands back the top view, typed as a plain View. Nothing here finds views,
 * so the builder must pass views that belong to the same row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of a download row (layout/download_list_item), as DownloadListAdapter.onCreateViewHolder builds it. */
public final class DownloadListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView infoText;
    public final ImageView iconView;
    /**
     * A plain View, unlike the others, so any view kind can fill this slot.
     */
    public final View iconFrame;
    public final TextView titleText;
    public final MaterialButton moreButton;
    public final LinearProgressIndicator progressIndicator;
    public final ImageView checkIcon;
    /**
     * An ImageView here, where the other row binding types its field of this name as a
     * MaterialButton.
     */
    public final ImageView selectionOverlay;
    public final TextView statusText;
    public final TextView timeText;

    /**
     * Order matters: four TextViews and three ImageViews share types, so a swapped pair compiles
     * and misbinds silently.
     */
    public DownloadListItemBinding(ConstraintLayout root, TextView infoText, ImageView iconView, View iconFrame,
            TextView titleText, MaterialButton moreButton, LinearProgressIndicator progressIndicator,
            ImageView checkIcon, ImageView selectionOverlay, TextView statusText, TextView timeText) {
        this.root = root;
        this.infoText = infoText;
        this.iconView = iconView;
        this.iconFrame = iconFrame;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.progressIndicator = progressIndicator;
        this.checkIcon = checkIcon;
        this.selectionOverlay = selectionOverlay;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Returns View although the field is a ConstraintLayout, so callers wanting the layout type
     * must cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
