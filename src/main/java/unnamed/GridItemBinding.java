/*
 * Holds one grid card's views as final fields, filled once by the constructor. The check box goes
 * to CheckableBinding, which is where GridItemClickListener reads checkBox to toggle it in
 * selection mode, and getRoot hands back the card's ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.widget_tab.TopCropImageView;

/** View binding of TabAdapter4's grid card: one page as a card with its thumbnail. */
public final class GridItemBinding extends CheckableBinding {
    public final ConstraintLayout root;
    public final MaterialButton menuButton;
    public final ImageView image;
    public final ImageView icon;
    public final ImageView iconOverlay;
    public final TopCropImageView thumbnail;
    public final TextView title;
    public final TextView url;

    public GridItemBinding(ConstraintLayout root, CheckBox checkBox, MaterialButton menuButton, ImageView image,
            ImageView icon, ImageView iconOverlay, TopCropImageView thumbnail, TextView title, TextView url) {
        // The check box is stored by the superclass, not here, so code holding a GridItemBinding
        // reaches it as checkBox.
        super(checkBox);
        this.root = root;
        this.menuButton = menuButton;
        this.image = image;
        this.icon = icon;
        this.iconOverlay = iconOverlay;
        this.thumbnail = thumbnail;
        this.title = title;
        this.url = url;
    }

    /**
     * The root passed to the constructor, the view that stands for the whole card.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
