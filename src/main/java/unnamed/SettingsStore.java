package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * The holder of the WebView singletons under the name the settings screens and Koin use (ModuleLoader binds
 * SettingsStoreImpl under it; WebPageActivity casts its store to it). Members are SettingsHolder3's.
 */
public interface SettingsStore extends SettingsHolder3 {
    /** WebViewDataCleaner's name for isAvailable. */
    default boolean isEnabled() {
        return isAvailable();
    }

    /** WebViewDataCleaner's name for value(key, factory): the singleton under key, made on first use. */
    default <T> T getOrCreate(String key, Function0<? extends T> factory) {
        return value(key, factory);
    }

    /** PrivacySettingsFragment's site_data row: the same intent SafeModeFragment gets from SettingsStore3. */
    static Intent createIntent(SettingsStore store) {
        return SettingsStore3.createSiteDataIntent((SettingsStore3) store);
    }
}
