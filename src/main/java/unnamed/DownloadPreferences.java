/*
 * Exposes three download settings stored in a PreferenceStore. Each setting is a delegate holder
 * created once in the constructor with its key and a default of 0, "" or false. Accessors read or
 * write through the holder, passing this object and the matching KProperty from PROPERTIES.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class DownloadPreferences implements DownloadSettings {

    /**
     * Index order must match the accessors: 0 is downloadAction, 1 is systemDownloaderLocation and
     * 2 is useSystemDownloader. Only index 1 is a mutable reference, matching the single setter
     * below.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(DownloadPreferences.class, "downloadAction", "getDownloadAction()I", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DownloadPreferences.class, "systemDownloaderLocation", "getSystemDownloaderLocation()Ljava/lang/String;", 0)),
            new PropertyReference1Impl(DownloadPreferences.class, "useSystemDownloader", "getUseSystemDownloader()Z", 0)};
    public final ComponentHolder2 downloadAction;
    public final ComponentHolder2 systemDownloaderLocation;
    public final ComponentHolder2 useSystemDownloader;

    public DownloadPreferences(PreferenceStore preferenceStore) {
        // The message names the parameter "prefs", so a null store is reported under that name.
        Intrinsics.checkNotNullParameter(preferenceStore, "prefs");
        this.downloadAction = CursorUtil.intPreference(preferenceStore, "default_download_action", 0);
        this.systemDownloaderLocation = CursorUtil.stringPreference(preferenceStore, "system_downloader_location", "");
        this.useSystemDownloader = CursorUtil.booleanPreference(preferenceStore, "use_system_downloader", false);
    }

    public final String getSystemDownloaderLocation() {
        return (String) this.systemDownloaderLocation.getValue(this, PROPERTIES[1]);
    }

    public final void setSystemDownloaderLocation(String value) {
        this.systemDownloaderLocation.setValue(this, PROPERTIES[1], value);
    }

    public final boolean getUseSystemDownloader() {
        // The holder yields a boxed Boolean, which is unboxed here. An unset key reads as the
        // default false.
        return ((Boolean) this.useSystemDownloader.getValue(this, PROPERTIES[2])).booleanValue();
    }
}
