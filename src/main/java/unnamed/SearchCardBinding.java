package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.prideto.berrybrowser.R;

/** View binding of one search card of the speed dial: the card (primary), its text (secondary) and its button (tertiary). */
public final class SearchCardBinding implements ViewBinding {
    public final View primary;
    public final View secondary;
    public final View tertiary;

    public SearchCardBinding(MaterialCardView primary, View secondary, MaterialButton tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static SearchCardBinding bind(View card) {
        View text = card.findViewById(R.id.search_card_text);
        View button = card.findViewById(R.id.search_card_button);
        int missing = text == null ? R.id.search_card_text : button == null ? R.id.search_card_button : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: " + card.getResources().getResourceName(missing));
        }
        return new SearchCardBinding((MaterialCardView) card, text, (MaterialButton) button);
    }

    @Override
    public View getRoot() {
        return primary;
    }
}
