package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One search card of HomePageView's start page (StartPageBinding.searchWidget1/2): the card, its
 * label and its button, looked up as SearchCardBinding (SpeedDialView's name for the same card) does.
 */
public final class WidgetBinding implements ViewBinding {
    public final View card;
    public final View label;
    public final View button;

    public WidgetBinding(MaterialCardView card, View label, MaterialButton button) {
        this.card = card;
        this.label = label;
        this.button = button;
    }

    public static WidgetBinding bind(View card) {
        SearchCardBinding views = SearchCardBinding.bind(card);
        return new WidgetBinding((MaterialCardView) views.primary, views.secondary, (MaterialButton) views.tertiary);
    }

    @Override
    public View getRoot() {
        return card;
    }
}
