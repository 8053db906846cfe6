package unnamed;

/**
 * The settings locator under the name these callers use. edit() opens a batch of
 * writes to the app preferences (AppPrefs, which some callers call SettingsPreferences) that
 * commit() applies at once; current.logging() is the debug log switch. SettingsImpl (the Koin Settings
 * bean) extends it, as IntentLauncher holds that bean under this type.
 */
public class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final AppSettings current = INSTANCE;
    /** The same locator under WebTab's name (prefs.getDebug() = the debug log switch). */
    public static final AppSettings prefs = INSTANCE;

    /** The default autocomplete source settings under the names ReadOnlyItemList reads them by. */
    public static final AutocompleteDefaults searchSettings = new AutocompleteDefaults();
    public static final AutocompleteDefaults autocompleteSettings = searchSettings;

    /** A batch over the SharedPreferences that AppContainer's AppPrefs reads ("no_backup"): nothing is written before commit(). */
    public static AppSettingsEditor edit() {
        return new AppSettingsEditor(new PreferenceStore(AppContainer.b.getValue().secondaryPreferences.getValue(), true));
    }

    /** The toolbar button settings (long-tap icon, swipe distance, overlay alphas) under the name SettingsSyncTask's toolbars read them by. */
    public static ToolbarPrefs buttons() {
        return AppPrefs.buttonSettings();
    }

    /** The floating toolbar's settings under the name SettingsSyncTask kind 13 reads them by (ToolbarSetupContinuation's twin reads AppPrefs.floatingToolbarSettings()). */
    public static FloatingToolbarSettings floatingBar() {
        return AppPrefs.floatingToolbarSettings();
    }

    /**
     * The tab bar's settings under the name SettingsSyncTask kind 22 reads them by: its twin, ToolbarSetupContinuation
     * kind 24, sizes the same start/end buttons (as wide as the bar, filling its height) from AppPrefs.tabBarSettings().
     */
    public static TabToolbarSettings sideBar() {
        return AppPrefs.tabBarSettings();
    }

    /** The remote-config store under SettingsSyncTask kind 1's name (ToolbarSetupContinuation kind 3 reads AppPrefs.preferenceStore()). */
    public static RemotePrefsStore store() {
        return AppPrefs.preferenceStore();
    }

    /** The remote-config values as kind 1 reads them back after save(). */
    public static RemotePrefs remoteFlags() {
        return AppPrefs.remotePrefs();
    }

    /** The same preferences under the static name CoroutineStateJob.variantZero (kind 0's twin) reads them by. */
    public static AppPreferences2 preferences() {
        return INSTANCE.current();
    }

    /** The app preferences as a snapshot of the current settings (AppWidgetCoroutine kind 0 reads a list's sort type from it). */
    public final AppPreferences2 current() {
        return AppContainer.INSTANCE.getAppPreferences2();
    }

    /** The per-site URL patterns' switch under UrlHandler's name. */
    public final UrlHandlerSettings getUrlHandlerSettings() {
        return new UrlHandlerSettings(AppContainer.INSTANCE.getPreferenceStore().preferences);
    }

    /** The switch that turns the connectivity and entity job logs on (the debug flag). */
    public final FeatureFlag logging() {
        return DebugSettings.logging();
    }

    /** The debug log switch under WebTab's name (its timing log, as BrowserTab's reads DebugSettings' logging flag). */
    public final FeatureFlag getDebug() {
        return DebugSettings.logging();
    }

    /** The speech recognizer's language: the browser language setting, which TypedResultContract's speech kind reads too. */
    public final kotlin.Lazy<String> voiceInputLanguage() {
        return kotlin.LazyKt.lazyOf(AppContainer.INSTANCE.getBrowserSettings2().getBrowserLanguage2());
    }

    /** The settings under the name TabAdapter3 and RemoteFetchTask read them by (AppSettings.instance.get()). */
    public static final SnapshotSource instance = new SnapshotSource();

    /** A new [Snapshot] on each get(); section() is SuspendLambdaSwitch kind 3's (no creator) settings section over it. */
    public static final class SnapshotSource implements java.util.function.Supplier<Snapshot> {
        @Override
        public Snapshot get() {
            return new Snapshot();
        }

        public Object section() {
            return new SettingSection(get());
        }
    }

    /** Reads each value from its store when asked, so a later get() sees later changes. */
    public static final class Snapshot {
        /** The browser settings' tab_switcher_item_width (dp). */
        public int getTabSwitcherHorizontalItemWidth() {
            BrowserSettings settings = AppContainer.INSTANCE.getBrowserSettings();
            return ((Number) settings.tabSwitcherHorizontalItemWidth.getValue(settings, BrowserSettings.PROPERTIES[24])).intValue();
        }

        /** The remote config's bad filter-list URLs, one a line. */
        public String getBadFilterListUrls() {
            return AppPrefs.remotePrefs().getBadFilterListUrls();
        }
    }

    /** The display settings under ToolbarMenuListener's name (AppSettings.display). */
    public static final DisplaySettings display = new DisplaySettings();

    /** The tab switcher settings under ToolbarMenuListener's name (AppSettings.tabSwitcher). */
    public static final TabSwitcherSettings tabSwitcher = new TabSwitcherSettings();

    public static final class DisplaySettings {
        /** Drawing under the system bars: the edge-to-edge switch of the system UI settings. */
        public boolean isDrawUnderBarsEnabled() {
            return AppContainer.INSTANCE.getSystemUiPreferences().isEdgeToEdge();
        }

        /** The same switch under the name TabSwitcherDialog's insets listener reads it by (AppContext.settings().isEnabled()). */
        public boolean isEnabled() {
            return isDrawUnderBarsEnabled();
        }
    }

    public static final class TabSwitcherSettings {
        /** The browser settings' tab_switcher_disable_max_width. */
        public boolean getTabSwitcherDisableMaxWidth() {
            BrowserSettings settings = AppContainer.INSTANCE.getBrowserSettings();
            return (Boolean) settings.tabSwitcherDisableMaxWidth.getValue(settings, BrowserSettings.PROPERTIES[26]);
        }

        /** The tab switcher menu's vertical_divider toggle (ToolbarMenuListener kind 0 flips it and reopens the switcher). */
        public boolean getAreVerticalDividersVisible() {
            return AppContainer.INSTANCE.getPreferenceStore().preferences.getBoolean("tab_switcher_vertical_divider", false);
        }

        public void setAreVerticalDividersVisible(boolean visible) {
            AppContainer.INSTANCE.getPreferenceStore().preferences.edit().putBoolean("tab_switcher_vertical_divider", visible).apply();
        }
    }
}
