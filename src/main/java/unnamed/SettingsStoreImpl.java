package unnamed;

import android.content.Context;

/**
 * The settings screens' intent factory (SettingsStore3): the context that WebSettingsFragment,
 * PrivacySettingsFragment and SiteInfoDialogFragment build their screen Intents with.
 */
public final class SettingsStoreImpl implements SettingsStore3 {
    public final Context context;

    public SettingsStoreImpl(Context context) {
        this.context = context;
    }
}
