/*
 * One class serves several search-setting callbacks of a settings fragment: index picks which
 * static fragment method handles a preference change, while icon clicks always open the icon
 * dialog.
 */
package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

public final class SearchPreferenceListener implements PreferenceListener, PreferenceChangeListener2 {
    public final int index;
    public final BrowserSettingsFragment.SearchFragment fragment;

    public SearchPreferenceListener(BrowserSettingsFragment.SearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference) {
        // Index 1 opens the search dialog; every other index, including 0, opens the
        // suggestion-source dialog, and that method's result is returned as the change result.
        switch (this.index) {
            case 1:
                return BrowserSettingsFragment.SearchFragment.showSearchDialog(fragment, preference);
            default:
                return BrowserSettingsFragment.SearchFragment.showSuggestionSourceDialog(fragment, preference);
        }
    }

    @Override
    public void onIconPreferenceClick(IconPreference preference) {
        BrowserSettingsFragment.SearchFragment.showIconDialog(fragment, preference);
    }
}
