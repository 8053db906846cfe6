/*
 * Builds an activity's toolbar area in three steps. It empties and recolors every layout
 * container, places the tab, URL, custom and progress toolbars into containers slot by slot, sizes
 * each by its container's kind, and then has the layout provider apply the result.
 * applyToolbarLayouts takes position, container id and visibility from caller-given ToolbarLayout
 * values, while onConfigurationChanged takes them from stored settings for the current
 * orientation. Both methods read the four toolbar fields through getters that fail until those
 * fields are assigned, so the fields must be set before either method runs.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class ToolbarManager {
    public final Activity activity;
    /**
     * Set from outside after construction. Each of the four toolbar fields starts null, and its
     * getter throws until it is assigned.
     */
    public BrowserToolbarPresenter customToolbar;
    public boolean initialized;
    public final LayoutProvider layoutProvider;
    public ProgressIndicatorController progressToolbar;
    public final PreferenceRepository toolbarOwner;
    public final UiSettings settings;
    public TabBar tabToolbar;
    public UrlBarModel urlToolbar;

    public ToolbarManager(Activity activity, LayoutProvider layoutProvider, PreferenceRepository preferenceRepository, UiSettings uiSettings) {
        this.activity = activity;
        this.layoutProvider = layoutProvider;
        this.toolbarOwner = preferenceRepository;
        this.settings = uiSettings;
    }

    /**
     * A toolbar whose position is outside 1 to 4 is never added to any container. Two toolbars
     * sharing a position are both added, in tab, URL, custom, progress order.
     */
    public final void applyToolbarLayouts(ToolbarLayout tabToolbarLayout, ToolbarLayout urlToolbarLayout, ToolbarLayout customToolbarLayout, ToolbarLayout progressToolbarLayout) {
        ContextState.checkNotNullParameter(tabToolbarLayout, "tabToolbarLayout");
        ContextState.checkNotNullParameter(urlToolbarLayout, "urlToolbarLayout");
        ContextState.checkNotNullParameter(customToolbarLayout, "customToolbarLayout");
        ContextState.checkNotNullParameter(progressToolbarLayout, "progressToolbarLayout");
        // Every container in LAYOUTS is emptied and recolored first, so views from an earlier pass
        // are not added twice. The color is resolved from the theme's toolbar background and
        // foreground for that container's dark flag.
        LookupTable lookupTable = WindowInsetsState.LAYOUTS;
        lookupTable.getClass();
        ViewTreeIterator2 iterator = new ViewTreeIterator2(0, lookupTable);
        while (iterator.hasNext()) {
            WindowInsetsState windowInsetsState = (WindowInsetsState) iterator.next();
            int iResolveColor = ColorResolver.resolveColor(ColorSpaces.toolbarBackground(this.activity, windowInsetsState.isDarkTheme()), ColorSpaces.toolbarForeground(this.activity, windowInsetsState.isDarkTheme()));
            LinearLayout linearLayoutLayoutFor = this.layoutProvider.layoutFor(windowInsetsState);
            linearLayoutLayoutFor.removeAllViews();
            linearLayoutLayoutFor.setBackgroundColor(iResolveColor);
        }
        List list = ListUtils.listOf(new ValueTriple[]{new ValueTriple(getTabToolbar(), tabToolbarLayout, AppPrefs.INSTANCE.tabToolbarSettings()), new ValueTriple(getUrlToolbar(), urlToolbarLayout, AppPrefs.INSTANCE.urlToolbarSettings()), new ValueTriple(getCustomToolbar(), customToolbarLayout, AppPrefs.INSTANCE.customToolbarSettings()), new ValueTriple(getProgressToolbar(), progressToolbarLayout, AppPrefs.INSTANCE.progressToolbarSettings())});
        // Toolbars are added in position order, slots 1 to 4
        for (int i = 1; i < 5; i++) {
            for (ValueTriple triple : (List<ValueTriple>) list) {
                WindowCallback windowCallback = triple.first;
                ToolbarLayout toolbarLayout = (ToolbarLayout) triple.second;
                ToolbarLayoutSettings toolbarLayoutSettings = (ToolbarLayoutSettings) triple.third;
                // Only the entry whose position equals the current slot is placed now, so views in
                // each container end up ordered by position.
                if (toolbarLayout.position == i) {
                    // The target container comes from the layout id, not from the position. A
                    // hidden toolbar is still added, with only its visibility switched off.
                    WindowInsetsState windowInsetsState2 = LayoutIndex.fromId(toolbarLayout.id);
                    windowCallback.setVisible(toolbarLayout.visible);
                    // Kind ordinal 0 gives a full-width bar (MATCH_PARENT, -1) with its height
                    // from the settings in dp, ordinal 1 gives a full-height bar with its width in
                    // dp, and any other ordinal throws. E.g. ordinal 1 with widthDp 56 yields
                    // width dpToPx(56) and height -1.
                    int iOrdinal = windowInsetsState2.getKind().ordinal();
                    LinearLayout.LayoutParams layoutParams;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        layoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(toolbarLayoutSettings.getWidthDp()), -1);
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(toolbarLayoutSettings.getHeightDp()));
                    }
                    // attach runs only after the view already sits in its container.
                    this.layoutProvider.layoutFor(windowInsetsState2).addView(windowCallback.getView(), layoutParams);
                    windowCallback.attach(windowInsetsState2);
                }
            }
        }
        // Applied once, after every slot has been filled.
        this.layoutProvider.apply();
    }

    /**
     * Returns the field or fails. The trailing throw null means the getter never returns null,
     * even if the helper returns.
     */
    public final BrowserToolbarPresenter getCustomToolbar() {
        BrowserToolbarPresenter browserToolbarPresenter = this.customToolbar;
        if (browserToolbarPresenter != null) {
            return browserToolbarPresenter;
        }
        ContextState.throwUninitializedPropertyAccessException("customToolbar");
        throw null;
    }

    public final ProgressIndicatorController getProgressToolbar() {
        ProgressIndicatorController progressIndicatorController = this.progressToolbar;
        if (progressIndicatorController != null) {
            return progressIndicatorController;
        }
        ContextState.throwUninitializedPropertyAccessException("progressToolbar");
        throw null;
    }

    public final TabBar getTabToolbar() {
        TabBar tabBar = this.tabToolbar;
        if (tabBar != null) {
            return tabBar;
        }
        ContextState.throwUninitializedPropertyAccessException("tabToolbar");
        throw null;
    }

    public final UrlBarModel getUrlToolbar() {
        UrlBarModel urlBarModel = this.urlToolbar;
        if (urlBarModel != null) {
            return urlBarModel;
        }
        ContextState.throwUninitializedPropertyAccessException("urlToolbar");
        throw null;
    }

    /**
     * Rebuilds the same arrangement as applyToolbarLayouts, but reads position, container id and
     * visibility from the stored settings for the new orientation. Orientation 2
     * (ORIENTATION_LANDSCAPE) selects the landscape values, and any other value, including
     * undefined, selects portrait.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        LookupTable lookupTable = WindowInsetsState.LAYOUTS;
        lookupTable.getClass();
        ViewTreeIterator2 iterator = new ViewTreeIterator2(0, lookupTable);
        while (iterator.hasNext()) {
            WindowInsetsState windowInsetsState = (WindowInsetsState) iterator.next();
            int iResolveColor = ColorResolver.resolveColor(ColorSpaces.toolbarBackground(this.activity, windowInsetsState.isDarkTheme()), ColorSpaces.toolbarForeground(this.activity, windowInsetsState.isDarkTheme()));
            LinearLayout linearLayoutLayoutFor = this.layoutProvider.layoutFor(windowInsetsState);
            linearLayoutLayoutFor.removeAllViews();
            linearLayoutLayoutFor.setBackgroundColor(iResolveColor);
        }
        // Settings are read fresh on each call. Toolbars that share a position are added in the
        // map's iteration order.
        Map map = MapUtils.toMap(new ValuePair[]{new ValuePair(getTabToolbar(), AppPrefs.INSTANCE.tabToolbarSettings()), new ValuePair(getUrlToolbar(), AppPrefs.INSTANCE.urlToolbarSettings()), new ValuePair(getCustomToolbar(), AppPrefs.INSTANCE.customToolbarSettings()), new ValuePair(getProgressToolbar(), AppPrefs.INSTANCE.progressToolbarSettings())});
        boolean z = false;
        for (int i = 1; i < 5; i++) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                WindowCallback windowCallback = (WindowCallback) entry.getKey();
                ToolbarLayoutSettings toolbarLayoutSettings = (ToolbarLayoutSettings) entry.getValue();
                if ((configuration.orientation == 2 ? toolbarLayoutSettings.getPositionLandscape() : toolbarLayoutSettings.getPositionPortrait()) == i) {
                    int i2 = configuration.orientation;
                    WindowInsetsState windowInsetsState2;
                    if (i2 == 2) {
                        windowInsetsState2 = LayoutIndex.fromId(toolbarLayoutSettings.getIdLandscape());
                    } else {
                        windowInsetsState2 = LayoutIndex.fromId(toolbarLayoutSettings.getIdPortrait());
                    }
                    // With ADAPTIVE_LAYOUT on, a collapsed toolbar is hidden even if it is marked
                    // visible for this orientation; with it off, only the orientation's visible
                    // flag counts. z is set anew for every matched entry, so no value carries over
                    // between toolbars.
                    boolean zBooleanValue = ((Boolean) FeatureFlags.ADAPTIVE_LAYOUT.getValue()).booleanValue();
                    if (zBooleanValue) {
                        int i3 = configuration.orientation;
                        if (i3 == 2 ? toolbarLayoutSettings.isVisibleLandscape() && !toolbarLayoutSettings.isCollapsed() : toolbarLayoutSettings.isVisiblePortrait() && !toolbarLayoutSettings.isCollapsed()) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } else {
                        int i4 = configuration.orientation;
                        z = i4 == 2 ? toolbarLayoutSettings.isVisibleLandscape() : toolbarLayoutSettings.isVisiblePortrait();
                    }
                    windowCallback.setVisible(z);
                    int iOrdinal = windowInsetsState2.getKind().ordinal();
                    LinearLayout.LayoutParams layoutParams;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        layoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(toolbarLayoutSettings.getWidthDp()), -1);
                    } else {
                        layoutParams = new LinearLayout.LayoutParams(-1, ViewUtils.dpToPx(toolbarLayoutSettings.getHeightDp()));
                    }
                    this.layoutProvider.layoutFor(windowInsetsState2).addView(windowCallback.getView(), layoutParams);
                    windowCallback.attach(windowInsetsState2);
                }
            }
        }
        this.layoutProvider.apply();
    }
}
