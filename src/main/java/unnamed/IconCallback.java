// The icon-click callback an IconPreference holds as dialogIcon (BrowserSettingsFragment's search and autocomplete rows set
// it; ClickDispatcher3 kind 13 calls it). PreferenceListener, SearchPreferenceListener's type, is the same listener.
package unnamed;

import jp.prideto.berrybrowser.preference_widget.IconPreference;

public interface IconCallback {
    void onIconChanged(IconPreference preference);
}
