/*
 * Turns the views that SpeedDialBinding.bind finds into the typed fields HomePageView uses. bind
 * delegates the lookup, casts each generic view to its concrete widget type, and wraps the two
 * search cards' primary views in WidgetBindings. The casts rely on view_start_page holding exactly
 * those widget types behind those names.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideto.berrybrowser.view_browser.ContentLayout;

/**
 * HomePageView's start page (layout view_start_page, which StartPageBindingFactory inflates): the
 * views of SpeedDialView's start page (SpeedDialBinding) under the names HomePageView reads.
 */
public final class StartPageBinding implements ViewBinding {
    public final ContentLayout root;
    public final ConstraintLayout contentRoot;
    public final TextView titleText;
    public final MaterialButton menuButton;
    /**
     * searchWidget1 comes from the first search card and searchWidget2 from the second.
     */
    public final WidgetBinding searchWidget1;
    public final WidgetBinding searchWidget2;
    public final RecyclerView recyclerView;

    public StartPageBinding(ContentLayout root, ConstraintLayout contentRoot, TextView titleText, MaterialButton menuButton,
            WidgetBinding searchWidget1, WidgetBinding searchWidget2, RecyclerView recyclerView) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.searchWidget1 = searchWidget1;
        this.searchWidget2 = searchWidget2;
        this.recyclerView = recyclerView;
    }

    /** Looks the views up as SpeedDialBinding.bind does; a missing one throws naming its id. */
    public static StartPageBinding bind(View view) {
        SpeedDialBinding views = SpeedDialBinding.bind(view);
        // A view of another type at one of these slots throws ClassCastException here, after
        // SpeedDialBinding.bind has already succeeded. WidgetBinding.bind runs once for each
        // search card's primary view.
        return new StartPageBinding((ContentLayout) views.root, (ConstraintLayout) views.container, (TextView) views.titleText,
                (MaterialButton) views.button, WidgetBinding.bind(views.firstSearchCard.primary),
                WidgetBinding.bind(views.secondSearchCard.primary), (RecyclerView) views.recyclerView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
