/*
 * Defines the "download" settings node as a shared instance that opens
 * BrowserSettingsFragment.DownloadFragment and passes BrowserPage.INSTANCE as its visibilityRule.
 * It declares no children of its own.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class DownloadSection extends SettingsNode {

    public static final DownloadSection INSTANCE = new DownloadSection(
            2132148248,
            BrowserSettingsFragment.DownloadFragment.class.getName(),
            BrowserPage.INSTANCE,
            "download"
    );

    public DownloadSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
