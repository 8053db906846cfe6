package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;

/**
 * The site settings screen's lazy dependencies, resolved from the fragment's Koin scope like
 * PrivacyProvider's: mode 0 the SettingsStore (site data), any other mode the cookie store, the
 * LoggerDefaults that the privacy screen's cookieManager resolves. The lookup runs again on every invoke().
 */
public final class SiteDataProvider extends AbstractCreator implements Supplier2 {
    public final byte mode;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public SiteDataProvider(PrivacySettingsFragment.SiteSettingsFragment fragment, byte mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(SettingsStore.class), null, null);
            default:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(LoggerDefaults.class), null, null);
        }
    }
}
