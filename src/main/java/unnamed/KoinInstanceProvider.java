package unnamed;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment;

/**
 * Provider keyed by type. 0 returns an IntentFactory and any other value a
 * SiteSettingsDelegateFactory, both fetched through getKoinScope on the fragment.
 */
public final class KoinInstanceProvider extends LambdaBase implements Saver {
    public final int type;
    public final PrivacySettingsFragment.SiteSettingsFragment fragment;

    public KoinInstanceProvider(PrivacySettingsFragment.SiteSettingsFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object provide() {
        switch (this.type)
        {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(iz3.a(IntentFactory.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(iz3.a(SiteSettingsDelegateFactory.class), null, null);
        }
    }
}
