package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;

/**
 * The privacy screen's lazy dependencies, resolved from the fragment's Koin scope: mode 0 the
 * DataManager, mode 1 the SettingsStore (site data), any other mode the LoggerDefaults that shows
 * the clear-data dialogs. The lookup runs again on every invoke().
 */
public final class PrivacyProvider extends AbstractCreator implements Supplier2 {
    public final byte mode;
    public final PrivacySettingsFragment fragment;

    public PrivacyProvider(PrivacySettingsFragment fragment, byte mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(DataManager.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(SettingsStore.class), null, null);
            default:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(LoggerDefaults.class), null, null);
        }
    }
}
