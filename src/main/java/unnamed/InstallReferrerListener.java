/*
 * Wraps an AppMetrics instance for the install-referrer flow. It forwards network responses to
 * AppMetrics, decides whether a check applies, stores a referrer built from a Bundle, and tells
 * whether the stored referrer is old enough to refresh. The kind set by the constructor only
 * affects isCheckEnabled. storeReferrer writes the referrer text and its save time into Storage,
 * and hasStoredReferrer and isRefreshDue read that time back, so a positive time stands for a
 * stored referrer.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public final class InstallReferrerListener implements ReferrerListener {

    public final int kind;
    public final AppMetrics service;

    /**
     * The kind is taken as given: 0 selects the Play Store check and any other value the log-level
     * check.
     */
    public InstallReferrerListener(AppMetrics appMetrics, int i) {
        this.kind = i;
        this.service = appMetrics;
    }

    /**
     * Kind 2 takes the log-level branch of isCheckEnabled; the data-collection state is not
     * stored.
     */
    public InstallReferrerListener(DataCollectionState dataCollectionState, AppMetrics bleService) {
        this.kind = 2;
        this.service = bleService;
    }

    public InstallReferrerListener(ServiceConfig config) {
        this.kind = 0;
        this.service = config.appMetrics;
    }

    /**
     * Only status, error and body reach handleResponse.
     */
    @Override // unnamed.ReferrerListener
    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        this.service.handleResponse(status, error, body);
    }

    /**
     * Kind 0 reports whether the installed Play Store's version code meets the fixed minimum,
     * logging and returning false when the lookup is null or throws. Other kinds report whether
     * the logger's tag is loggable at level 3, Android's DEBUG.
     */
    public boolean isCheckEnabled() {
        switch (this.kind) {
            case 0:
                AppMetrics appMetrics = this.service;
                boolean compatible = false;
                try {
                    PackageInfoLookup packageManager = LazyInstanceHolder.getInstance(appMetrics.context);
                    if (packageManager == null) {
                        Logger2 logger2 = appMetrics.logger;
                        AppMetrics.checkInitialized(logger2);
                        logger2.error.record("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                        return false;
                    }
                    return packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
                } catch (Exception e) {
                    Logger2 logger22 = appMetrics.logger;
                    AppMetrics.checkInitialized(logger22);
                    logger22.error.recordWithArg(e, "Failed to retrieve Play Store version for Install Referrer");
                    return compatible;
                }
            default:
                Logger2 logger = this.service.logger;
                AppMetrics.checkInitialized(logger);
                return Log.isLoggable(logger.getLogTag(), 3);
        }
    }

    /**
     * Does nothing when AppMetrics is restricted or the bundle is empty. Otherwise each bundle key
     * becomes a query parameter on a path named by origin, or "auto" when origin is empty. For
     * example, origin "" with key a set to "1" gives "auto?a=1". The text and the current time are
     * then saved together.
     */
    public void storeReferrer(Bundle bundle, String origin) {
        AppMetrics bleService = this.service;
        DatabaseHandle handle = bleService.database;
        Storage storage = bleService.storage;
        AppMetrics.checkInitialized(handle);
        handle.verifyThread();
        if (!bleService.isRestricted()) {
            String uri;
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                String path = true == origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            if (!TextUtils.isEmpty(uri)) {
                AppMetrics.checkRegistered(storage);
                storage.referrerValue.set(uri);
                LongPreference referrerTime = storage.referrerTime;
                // getClass() here only throws if clock is null; the time itself comes from
                // System.currentTimeMillis.
                bleService.clock.getClass();
                referrerTime.set(System.currentTimeMillis());
            }
        }
    }

    public boolean isRefreshDue() {
        if (hasStoredReferrer()) {
            AppMetrics bleService = this.service;
            bleService.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Storage storage = bleService.storage;
            AppMetrics.checkRegistered(storage);
            // The test is strictly greater. With the time saved at 1000, now at 5000 and an
            // interval of 3000, 4000 > 3000 is due, while an elapsed time equal to the interval is
            // not.
            if (currentTimeMillis - storage.referrerTime.get() > bleService.config.getLong(null, Flags.referrerRefreshInterval)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A save time of 0 or less counts as no stored referrer.
     */
    public boolean hasStoredReferrer() {
        Storage storage = this.service.storage;
        AppMetrics.checkRegistered(storage);
        return storage.referrerTime.get() > 0L;
    }
}
