package unnamed;

import jp.prideto.berrybrowser.R;
import androidx.core.view.WindowInsetsControllerCompat;
import android.graphics.Color;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * Colors the status-bar and navigation-bar backing views and picks light or dark bar icons. Colors
 * come from the current page's cached site color or from user-configured colors. applyPageColors
 * reads the preferences on each call: with site coloring on and a fully opaque cached color for
 * the tab's name, it stores that color and applies it once; otherwise it reverts to the user
 * colors. colorsApplied records whether site colors are showing, so repeated calls in the same
 * state do nothing. loadCustomColors parses the user colors, and applyColorsToViews paints the
 * views with those colors or the theme defaults and sets the icon appearance.
 */
public final class ThemeColorController {
    public final ActivityContext hostActivity;
    public final BrowserActivity browserRef;
    public final TokenFactory preferencesStore;
    public final WindowInsetsControllerCompat statusBarController;
    /**
     * Maps a tab's name to a color Integer; a missing entry or a null name counts as no color.
     */
    public final TaggedOperation colorCache;
    /**
     * A null value in either color field means the theme default color for that bar.
     */
    public Integer customTopColor;
    public Integer customBottomColor;
    /**
     * True while a site color is showing instead of the user colors.
     */
    public boolean colorsApplied;

    public ThemeColorController(ActivityContext hostActivity, BrowserActivity browserRef, TokenFactory preferencesStore) {
        this.hostActivity = hostActivity;
        this.browserRef = browserRef;
        this.preferencesStore = preferencesStore;
        this.statusBarController = new WindowInsetsControllerCompat(hostActivity.getWindow(), hostActivity.getWindow().getDecorView());
        this.colorCache = new TaggedOperation(256, (byte) 14);
    }

    public final void applyPageColors(BrowserTab currentTab) {
        SystemUiPreferences settings = AppContainer.INSTANCE.getSystemUiPreferences();
        boolean applyStatusBarColor = settings.isStatusBarSiteColor();
        boolean applyNavigationBarColor = settings.isNavigationBarSiteColor();

        if (applyStatusBarColor || applyNavigationBarColor) {
            String tabName = currentTab.entry.getName();
            Integer colorSpyResult = null;
            if (tabName != null) {
                colorSpyResult = (Integer) this.colorCache.get(tabName);
            }
            int color = colorSpyResult != null ? colorSpyResult : 0;

            // Only a fully opaque site color is applied
            boolean isValidColor = color != 0 && (color >> 24 & 0xff) == 255;
            if (isValidColor) {
                // Only the first valid color is written while the flag is false; later calls leave
                // the stored colors untouched until a revert clears the flag.
                if (!this.colorsApplied) {
                    this.colorsApplied = true;
                    if (applyStatusBarColor) {
                        // A bar whose site-color option is off keeps whatever value its field
                        // already held.
                        this.customTopColor = color;
                    }
                    if (applyNavigationBarColor) {
                        this.customBottomColor = color;
                    }
                    applyColorsToViews();
                }
            } else {
                boolean restoringDefault = this.colorsApplied;
                if (restoringDefault) {
                    this.colorsApplied = false;
                    // Reverting reloads the user colors, because the site color overwrote the
                    // fields.
                    loadCustomColors();
                    applyColorsToViews();
                }
            }
        } else {
            boolean restoringDefault = this.colorsApplied;
            // With both site-color options off and no site color showing, there is nothing to
            // undo.
            if (!restoringDefault) {
                return;
            }

            this.colorsApplied = false;
            loadCustomColors();
            applyColorsToViews();
        }
    }

    public final void loadCustomColors() {
        SystemUiPreferences fullscreenSettings = AppContainer.INSTANCE.getSystemUiPreferences();
        // An empty preference string means no custom color, and a string that Color.parseColor
        // cannot read also falls back to null instead of throwing.
        String statusBarColorStr = (String) fullscreenSettings.statusBarColor.getValue(fullscreenSettings, SystemUiPreferences.properties[4]);
        Integer topColor = null;
        if (statusBarColorStr.length() != 0) {
            try {
                topColor = Color.parseColor(statusBarColorStr);
            } catch (IllegalArgumentException e) {
                topColor = null;
            }
        }
        this.customTopColor = topColor;

        fullscreenSettings = AppContainer.INSTANCE.getSystemUiPreferences();
        String navigationBarColorStr = (String) fullscreenSettings.navigationBarColor.getValue(fullscreenSettings, SystemUiPreferences.properties[7]);
        Integer bottomColor = null;
        if (navigationBarColorStr.length() != 0) {
            try {
                bottomColor = Color.parseColor(navigationBarColorStr);
            } catch (IllegalArgumentException e) {
                bottomColor = null;
            }
        }
        this.customBottomColor = bottomColor;
    }

    public final void applyColorsToViews() {
        // A null custom color falls back to the theme's toolbar color resource for that bar.
        int topColor = customTopColor != null ? customTopColor : hostActivity.getColor(R.color.theme_toolbar_bg);
        BrowserActivity browser = (BrowserActivity) this.browserRef;
        browser.binding.statusBarView.setBackgroundColor(topColor);

        int bottomColor = customBottomColor != null ? customBottomColor : hostActivity.getColor(R.color.theme_toolbar_bg_bottom);
        browser.binding.navigationBarView.setBackgroundColor(bottomColor);

        SystemUiPreferences fullscreenSettings = AppContainer.INSTANCE.getSystemUiPreferences();
        int statusBarTheme = ((Number) fullscreenSettings.statusBarTheme.getValue(fullscreenSettings, SystemUiPreferences.properties[5])).intValue();
        // Light bars when the color is closer to white than to black
        boolean isLightStatusBar = statusBarTheme != 1
                ? statusBarTheme != 2
                ? customTopColor == null
                ? GlanceWidgetUtils.isLightThemeLegacy(hostActivity)
                : Math.abs(BundleUtil.colorDifference(-1, customTopColor)) < Math.abs(BundleUtil.colorDifference(-16777216, customTopColor))
                : true
                : false;
        statusBarController.setAppearanceLightStatusBars(isLightStatusBar);

        fullscreenSettings = AppContainer.INSTANCE.getSystemUiPreferences();
        int navigationBarTheme = ((Number) fullscreenSettings.navigationBarTheme.getValue(fullscreenSettings, SystemUiPreferences.properties[8])).intValue();
        // Follows the same rule as the status bar, using the navigation-bar theme setting and
        // customBottomColor.
        boolean isLightNavigationBar = navigationBarTheme != 1
                ? navigationBarTheme != 2
                ? customBottomColor == null
                ? GlanceWidgetUtils.isLightThemeLegacy(hostActivity)
                : Math.abs(BundleUtil.colorDifference(-1, customBottomColor)) < Math.abs(BundleUtil.colorDifference(-16777216, customBottomColor))
                : true
                : false;
        statusBarController.setAppearanceLightNavigationBars(isLightNavigationBar);
    }
}
