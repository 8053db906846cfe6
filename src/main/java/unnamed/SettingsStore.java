package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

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

    /**
     * BrowserMenuDispatcher's two menu flags (slots 35 and 36): with one on, its primary/secondary event runs
     * action 105 instead of the set action. No file keys them: plain booleans of the core preference store,
     * off by default (the set action runs).
     */
    KProperty[] PROPERTIES = Flag.properties();
    Flag primaryFlag = new Flag("menu_primary_action_override");
    Flag secondaryFlag = new Flag("menu_secondary_action_override");

    /** A boolean preference read from the app's core store when asked (the store is not built before Koin starts). */
    final class Flag implements ReadOnlyProperty<Object, Object> {
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        @Override
        public Object getValue(Object thisRef, KProperty<?> property) {
            return CursorUtil.booleanPreference(AppContainer.INSTANCE.getPreferenceStore(), key, false).getValue(thisRef, property);
        }

        static KProperty[] properties() {
            KProperty[] properties = new KProperty[37];
            properties[35] = new PropertyReference1Impl(SettingsStore.class, "primaryFlag", "getPrimaryFlag()Z", 0);
            properties[36] = new PropertyReference1Impl(SettingsStore.class, "secondaryFlag", "getSecondaryFlag()Z", 0);
            return properties;
        }
    }
}
