/*
 * Binds one tab strip item. bind looks each child view up by id once and keeps it in a final
 * field, so the adapter can reach it without further lookups. Before it builds the binding, it
 * shows the strip's views and hides the card's, so one inflated layout serves as a strip item. The
 * constructor only stores the references, and getRoot hands back the outer FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.prideto.berrybrowser.R;

/**
 * View binding of a tab strip item (layout/tab_item), as ActionButtonAdapter2 binds it. The layout also holds the tab
 * switcher card's views (TabItemBinding, whose root is a FrameLayout), so the root is the FrameLayout that holds both.
 */
public final class ButtonViews implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout leadingContainer;
    public final ImageView leadingIcon;
    public final CircularProgressIndicator progressIndicator;
    public final Space spacerStart;
    public final TextView title;
    public final LinearLayout trailing;
    public final ImageView badgeView;
    public final View divider;
    public final MaterialButton button;
    public final View selectedIndicator;

    /**
     * Stores the references as given and checks nothing, so a null passed in stays null in its
     * field.
     */
    public ButtonViews(FrameLayout root, FrameLayout leadingContainer, ImageView leadingIcon,
            CircularProgressIndicator progressIndicator, Space spacerStart, TextView title, LinearLayout trailing,
            ImageView badgeView, View divider, MaterialButton button, View selectedIndicator) {
        this.root = root;
        this.leadingContainer = leadingContainer;
        this.leadingIcon = leadingIcon;
        this.progressIndicator = progressIndicator;
        this.spacerStart = spacerStart;
        this.title = title;
        this.trailing = trailing;
        this.badgeView = badgeView;
        this.divider = divider;
        this.button = button;
        this.selectedIndicator = selectedIndicator;
    }

    /**
     * Expects the root of an inflated item: the cast throws ClassCastException for any other view
     * class, and each lookup is typed by the parameter it fills, so an id bound to another view
     * class fails here too.
     */
    public static ButtonViews bind(View view) {
        // The strip shows its own views only (the card's are for TabAdapter3).
        view.findViewById(R.id.tab_strip_item).setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, also drops the card's space from layout, so the item measures to
        // the strip's views alone.
        view.findViewById(R.id.card).setVisibility(View.GONE);
        return new ButtonViews((FrameLayout) view,
                view.findViewById(R.id.leadingContainer), view.findViewById(R.id.leadingIcon),
                view.findViewById(R.id.progressIndicator), view.findViewById(R.id.spacerStart),
                view.findViewById(R.id.title), view.findViewById(R.id.trailing),
                view.findViewById(R.id.badgeView), view.findViewById(R.id.divider),
                view.findViewById(R.id.button), view.findViewById(R.id.selectedIndicator));
    }

    /**
     * The outer FrameLayout passed to bind, which also holds the hidden card views.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
