/*
 * Tints the window's status and navigation bars with a per-site color and puts them back
 * afterwards. At construction it records the bars' starting colors and icon appearance.
 * applyTabColors looks the tab's summary up in colorCache and paints whichever bars the
 * preferences enable. restoreBarColors repaints configured or recorded colors, then
 * refreshIconAppearance sets icon lightness. The barsTinted flag is shared state that gates both
 * painting and restoring.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarController {
    public final Activity activity;
    public final ViewModelConfig scriptHelper;
    /**
     * Keyed by the tab entry's summary; within this class it is only read, and a miss leads to the
     * bars being restored.
     */
    public final TaggedOperation colorCache;
    /**
     * Starting bar colors, used when no configured color parses and compared against in
     * refreshIconAppearance to tell whether another color is showing.
     */
    public final int defaultStatusColor;
    public final int defaultNavColor;
    /**
     * Icon lightness as it was at construction, reused when the theme setting is neither 1 nor 2
     * and the bar still shows its starting color.
     */
    public final boolean statusIconsLight;
    public final boolean navIconsLight;
    /**
     * True while the bars carry a site color. restoreBarColors does nothing while this is false,
     * and applyTabColors paints while it is false or the bar shows another color.
     */
    public boolean barsTinted;

    public StatusBarController(Activity activity, ViewModelConfig scriptHelper) {
        this.activity = activity;
        this.scriptHelper = scriptHelper;
        this.colorCache = new TaggedOperation(256, (byte) 13);
        this.defaultStatusColor = activity.getWindow().getStatusBarColor();
        this.defaultNavColor = activity.getWindow().getNavigationBarColor();
        this.statusIconsLight = new androidx.core.view.WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightStatusBars();
        this.navIconsLight = new androidx.core.view.WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView()).isAppearanceLightNavigationBars();
    }

    /** applyTabColors under the name ActionCallback2 calls. */
    public final void applyTo(BrowserTab tab) {
        applyTabColors(tab);
    }

    /** applyTabColors under the name TabManagerBridge.attachTab calls. */
    public final void onTabAttached(BrowserTab tab) {
        applyTabColors(tab);
    }

    public final void applyTabColors(BrowserTab tab) {
        AppContainer container = AppContainer.instance;
        boolean statusSite = ((SystemUiPreferences) container.getSystemUiPreferences()).isStatusBarSiteColor();
        boolean navSite = ((SystemUiPreferences) container.getSystemUiPreferences()).isNavigationBarSiteColor();
        boolean applySiteColor = statusSite || navSite;

        Integer color = null;
        // With both site-color preferences off, any earlier tint is undone; restoreBarColors
        // itself would also return early when nothing is tinted.
        if (!applySiteColor) {
            if (this.barsTinted) {
                restoreBarColors();
            }
            return;
        }

        String url = tab.entry.getSummary();
        if (url != null) {
            color = (Integer) this.colorCache.get(url);
        }
        // Only fully opaque site colors are applied
        if (color != null && ((color >> 24) & 0xFF) == 255) {
            int siteColor = color;
            // Compares against the status bar when it is tinted, else the navigation bar;
            // repainting is skipped only when already tinted with this exact color, so moving
            // between same-colored tabs does no work.
            if (!this.barsTinted || siteColor != (statusSite ? this.activity.getWindow().getStatusBarColor() : this.activity.getWindow().getNavigationBarColor())) {
                this.barsTinted = true;
                Activity host = this.activity;
                if (statusSite) {
                    host.getWindow().setStatusBarColor(siteColor);
                    createWindowHelper().setAppearanceLightStatusBars(SharingStartedOption.isLightColor(siteColor));
                }
                if (navSite) {
                    host.getWindow().setNavigationBarColor(siteColor);
                    createWindowHelper().setAppearanceLightNavigationBars(SharingStartedOption.isLightColor(siteColor));
                }
            }
        } else {
            restoreBarColors();
        }
    }

    /**
     * バーの文字色を設定通り、またはサイトのテーマカラーに基づいて更新する
     */
    public final void refreshIconAppearance() {
        WindowInsetsControllerCompat windowHelper = createWindowHelper();
        AppContainer container = AppContainer.instance;

        // ステータスバーの制御
        SystemUiPreferences statusPrefs = (SystemUiPreferences) container.getSystemUiPreferences();
        // Theme 1 forces light icon appearance and 2 forces the opposite; any other value follows
        // the current bar color via isLightColor when it differs from the starting color, else the
        // starting appearance.
        int statusTheme = ((Number) statusPrefs.statusBarTheme.getPreferenceValue(statusPrefs, SystemUiPreferences.properties[5])).intValue();
        boolean setStatusLight;
        if (statusTheme == 1) setStatusLight = true;
        else if (statusTheme == 2) setStatusLight = false;
        else if (this.activity.getWindow().getStatusBarColor() != this.defaultStatusColor) {
            setStatusLight = SharingStartedOption.isLightColor(this.activity.getWindow().getStatusBarColor());
        } else setStatusLight = this.statusIconsLight;

        windowHelper.setAppearanceLightStatusBars(setStatusLight);

        // ナビゲーションバーの制御
        WindowInsetsControllerCompat windowHelper2 = createWindowHelper();
        SystemUiPreferences navPrefs = (SystemUiPreferences) container.getSystemUiPreferences();
        int navTheme = ((Number) navPrefs.navigationBarTheme.getPreferenceValue(navPrefs, SystemUiPreferences.properties[8])).intValue();
        boolean setNavLight;
        if (navTheme == 1) setNavLight = true;
        else if (navTheme == 2) setNavLight = false;
        else if (this.activity.getWindow().getNavigationBarColor() != this.defaultNavColor) {
            setNavLight = SharingStartedOption.isLightColor(this.activity.getWindow().getNavigationBarColor());
        } else setNavLight = this.navIconsLight;

        windowHelper2.setAppearanceLightNavigationBars(setNavLight);
    }

    /**
     * Runs only when barsTinted is set and clears it first, so a second call in a row does
     * nothing.
     */
    public final void restoreBarColors() {
        if (!this.barsTinted) return;
        this.barsTinted = false;

        Activity host = this.activity;
        AppContainer container = AppContainer.instance;

        // Status bar color mapping
        Window window = host.getWindow();
        SystemUiPreferences statusPrefs = (SystemUiPreferences) container.getSystemUiPreferences();
        String statusConfigColor = (String) statusPrefs.statusBarColor.getPreferenceValue(statusPrefs, SystemUiPreferences.properties[4]);
        Integer parsedStatus = null;
        // An empty setting skips parsing; a string parseColor rejects, such as "#12", throws
        // IllegalArgumentException and falls back to the starting color, while "#FF0000" is used
        // as given.
        if (statusConfigColor.length() > 0) {
            try {
                parsedStatus = Color.parseColor(statusConfigColor);
            } catch (IllegalArgumentException e) {
                parsedStatus = null;
            }
        }
        window.setStatusBarColor(parsedStatus != null ? parsedStatus : this.defaultStatusColor);

        // Navigation bar color mapping
        Window navWindow = host.getWindow();
        SystemUiPreferences navPrefs = (SystemUiPreferences) container.getSystemUiPreferences();
        String navConfigColor = (String) navPrefs.navigationBarColor.getPreferenceValue(navPrefs, SystemUiPreferences.properties[7]);
        Integer parsedNav = null;
        if (navConfigColor.length() > 0) {
            try {
                parsedNav = Color.parseColor(navConfigColor);
            } catch (IllegalArgumentException e) {
            }
        }
        navWindow.setNavigationBarColor(parsedNav != null ? parsedNav : this.defaultNavColor);

        // Icon appearance is recomputed after both colors change, since it depends on whether each
        // bar still shows its starting color.
        refreshIconAppearance();
    }

    /**
     * Builds a fresh controller on each call; nothing is cached.
     */
    public final WindowInsetsControllerCompat createWindowHelper() {
        return new WindowInsetsControllerCompat(this.activity.getWindow(), this.activity.getWindow().getDecorView());
    }
}
