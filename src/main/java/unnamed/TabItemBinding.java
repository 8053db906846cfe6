package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.prideto.berrybrowser.view_browser.TruncateTextView;
import jp.prideto.berrybrowser.widget_tab.TopCropImageView;

/**
 * View binding of a tab switcher card (layout tab_item as TabAdapter3 looks it up): the card, its
 * check button, the thumbnail with its placeholder icon and background, the indicator icon and
 * the title.
 */
public final class TabItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialCardView cardView;
    public final MaterialButton checkbox;
    public final ImageView imagePlaceholder;
    public final ImageView imagePlaceholderBackground;
    public final ImageView indicatorIcon;
    public final TopCropImageView thumbnail;
    public final TruncateTextView titleText;

    public TabItemBinding(FrameLayout rootView, MaterialCardView cardView, MaterialButton checkbox,
            ImageView imagePlaceholder, ImageView imagePlaceholderBackground, ImageView indicatorIcon,
            TopCropImageView thumbnail, TruncateTextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.imagePlaceholder = imagePlaceholder;
        this.imagePlaceholderBackground = imagePlaceholderBackground;
        this.indicatorIcon = indicatorIcon;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
