/*
 * Holds data-collection settings for an app context, optionally seeded from a BundleParcel. It
 * records the enabled flag, the last-update time, a version tag and a default-enabled flag read
 * from the parcel's extras.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionState {
    public final Context context;
    public final Long timestamp;

    public long lastUpdated;
    public BundleParcel settings;
    public boolean dataCollectionEnabled = true;
    public String version;
    public Boolean defaultEnabled;

    public DataCollectionState(Context context, BundleParcel settings, Long timestamp) {
        // Both the context and its application context must be non-null, or checkNotNull throws;
        // only the application context is kept.
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.timestamp = timestamp;
        // With null settings, dataCollectionEnabled stays true, lastUpdated stays 0, and version
        // and defaultEnabled stay null.
        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.exact;
            this.lastUpdated = settings.endTime;
            this.version = settings.tag;
            BaseBundle extras = settings.extras;
            // If extras exist but lack the key, defaultEnabled becomes true.
            if (extras != null) {
                this.defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
