// Listener for a click on an IconPreference's icon, as SearchPreferenceListener implements it; AppModules binds it as a secondary type.
package unnamed;

import jp.prideto.berrybrowser.preference_widget.IconPreference;

public interface PreferenceListener extends IconCallback {
    void onIconPreferenceClick(IconPreference preference);

    /** ClickDispatcher3's name for the same click. */
    @Override
    default void onIconChanged(IconPreference preference) {
        onIconPreferenceClick(preference);
    }
}
