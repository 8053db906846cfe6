package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of a bookmark row (BookmarkListAdapter's URL rows, layout 0x7f0c0345): the same views as
 * TextItemBinding, with the URL line shown. BookmarkListAdapter looks the views up itself.
 */
public final class BookmarkItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View clickArea;
    public final ImageView indicatorIcon;
    public final ImageView maskView;
    public final MaterialButton menuButton;
    public final TextView titleText;
    public final TextView urlText;

    public BookmarkItemBinding(ConstraintLayout root, View clickArea, ImageView indicatorIcon, ImageView maskView,
            MaterialButton menuButton, TextView titleText, TextView urlText) {
        this.root = root;
        this.clickArea = clickArea;
        this.indicatorIcon = indicatorIcon;
        this.maskView = maskView;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.urlText = urlText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
