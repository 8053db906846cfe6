/*
 * Builds the intent that opens the site settings type screen for a given settings type. It also
 * exposes the settings repository wrapped in a SettingsQueries object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.prideto.berrybrowser.site_impl.ui.activity.SiteSettingsTypeActivity;

public final class SiteSettingsIntentFactory implements SiteSettingsDelegate {
    public final Context context;
    public final SiteSettingsRepository settings;

    public SiteSettingsIntentFactory(Context context, SiteSettingsRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The repository as the site-count collectors read it. */
    public final SettingsQueries getQueries() {
        return new SettingsQueries(settings);
    }

    /**
     * Alias for getQueries, so each call here also returns a new wrapper rather than a shared one.
     */
    public final SettingsQueries getDao() {
        return getQueries();
    }

    /**
     * The type travels under the key "SiteSettingsTypeActivity.extra.TYPE", so the receiving
     * activity must read exactly that key.
     */
    public final Intent createIntent(SiteSettingsArgs type) {
        int i = SiteSettingsTypeActivity.ZERO;
        Intent intent = new Intent(context, SiteSettingsTypeActivity.class);
        intent.putExtra("SiteSettingsTypeActivity.extra.TYPE", type);
        return intent;
    }
}
