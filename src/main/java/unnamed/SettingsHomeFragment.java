package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

/**
 * The settings_impl SettingsActivity's start screen on windows 600 dp wide or more: the two-pane
 * settings host with the main settings list in its list pane.
 */
public final class SettingsHomeFragment extends MainSettingsHostFragment {
    @Override
    public MainSettingsFragment createMainSettingsFragment() {
        return new MainSettingsFragment(true);
    }
}
