package unnamed;

import android.content.Intent;

/**
 * The intent factory the settings screens get from Koin (KoinServiceProvider kind 0): it opens the
 * other settings screens from the context its implementation (SettingsStoreImpl) holds.
 */
public interface SettingsStore3 {
    /** The cookie list with no query (SiteInfoDialogFragment's cookies row for no host). */
    static Intent createCookieIntent(SettingsStore3 store) {
        return new Intent().setClassName(((SettingsStoreImpl) store).context,
                "jp.prideto.berrybrowser.cookie.ui.activity.CookieActivity");
    }

    /** The web storage (site data) list: SafeModeFragment's site_data row. */
    static Intent createSiteDataIntent(SettingsStore3 store) {
        return new Intent().setClassName(((SettingsStoreImpl) store).context,
                "jp.prideto.berrybrowser.webstorage.ui.activity.WebStorageActivity");
    }

    /** The downloads screen: the system download notification's tap (DownloadManagerReceiver, DOWNLOAD_NOTIFICATION_CLICKED). */
    default Intent createIntent() {
        return jp.prideto.berrybrowser.download_ui.ui.activity.DownloadsActivity.createIntent(((SettingsStoreImpl) this).context);
    }
}
