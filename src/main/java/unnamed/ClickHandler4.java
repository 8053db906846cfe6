package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.preference_widget.IconPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

/**
 * The browser settings rows that open a dialog when tapped: kind 3 the translation language
 * (LanguageFragment), 5 the trends country (SuggestionFragment), 6 the homepage (TabsFragment).
 * The click is always consumed. Kind 4 is the autocomplete row's icon (SearchFragment sets it as the IconPreference's
 * dialogIcon, holding that preference): a tap on the icon opens the row's own screen (SearchFragment.onSearchPreferenceClick).
 */
public final class ClickHandler4 implements Preference.OnPreferenceClickListener, IconCallback {
    public final int kind;
    public final Object fragment;

    public ClickHandler4(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 3:
                return BrowserSettingsFragment.LanguageFragment.showTranslationLanguageDialog((BrowserSettingsFragment.LanguageFragment) this.fragment, preference);
            case 5:
                return BrowserSettingsFragment.SearchFragment.SuggestionFragment.showCountryDialog((BrowserSettingsFragment.SearchFragment.SuggestionFragment) this.fragment, preference);
            default:
                return BrowserSettingsFragment.TabsFragment.showHomepageDialog((BrowserSettingsFragment.TabsFragment) this.fragment, preference);
        }
    }

    @Override
    public final void onIconChanged(IconPreference preference) {
        BrowserSettingsFragment.SearchFragment.onSearchPreferenceClick((IconPreference) this.fragment, preference);
    }
}
