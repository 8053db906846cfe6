package unnamed;

/**
 * The settings locator under the name its callers use: each getter hands on the holder that
 * AppContainer builds for that type.
 */
public final class AppContext implements ViewStateRegistry {
    public static final AppContext INSTANCE = new AppContext();
    public static final AppContext instance = INSTANCE;
    /** INSTANCE under its R8 name (BottomWebDialog reads AppContext.a.l().e()). */
    public static final AppContext a = INSTANCE;

    /** The browser settings that DialogRouter reads its dialog actions from. */
    public final BrowserSettings current() {
        return AppContainer.INSTANCE.getBrowserSettings();
    }

    /** The display settings (drawing under the system bars) under the name TabSwitcherDialog's insets listener reads them by. */
    public static AppSettings.DisplaySettings settings() {
        return AppSettings.display;
    }

    /** The tab switcher's grid flag under the name TabSwitcherDialog's layout menu flips it by. */
    public static SettingsKeys.TabGridLayout tabLayout() {
        return SettingsKeys.gridLayout;
    }

    /** The browser-language holder under the name LanguageFragment reads its saved locales by (getGraph().getLocales()). */
    public final BrowserSettings2 getGraph() {
        return AppContainer.INSTANCE.getBrowserSettings2();
    }

    /** The app preferences (clearTabsOnNextStart ...). */
    public final AppPrefs getPrefs() {
        return AppContainer.INSTANCE.getAppPrefs();
    }

    /** The browser settings under the names the tab switchers read their layout settings by (BrowserSettings' tab switcher members). */
    public final BrowserSettings getUiSettings() {
        return AppContainer.INSTANCE.getBrowserSettings();
    }

    public final BrowserSettings getLayoutSettings() {
        return AppContainer.INSTANCE.getBrowserSettings();
    }

    /** getPrefs under the name the tab switcher (TabSwitcherDialog2) reads its view-mode flags by. */
    public final AppPrefs getAppPrefs() {
        return AppContainer.INSTANCE.getAppPrefs();
    }

    /** The appearance preferences (quick control, fast scroll bar ...) over the preference store that AppPreferences reads. */
    public final AppearancePreferences getAppearancePreferences() {
        return new AppearancePreferences(AppContainer.INSTANCE.getPreferenceStore());
    }

    /** The debug-log switches (strict mode, tab storage ...) over the preference store that AppPreferences reads. */
    public final DebugLogFlags getDebugLogFlags() {
        return new DebugLogFlags(AppContainer.INSTANCE.getPreferenceStore());
    }

    /** The toolbar button settings whose overlay alphas ToolbarTitleController reads (AppSettings.buttons()). */
    public final ToolbarPrefs getThemeStyle() {
        return AppSettings.buttons();
    }

    /** The tab toolbar's section settings (ViewStateRegistry: MarkerValue.resolveSettings ordinal 0). */
    @Override
    public final ViewState primaryState() {
        return AppContainer.INSTANCE.getTabToolbarSettings();
    }

    /** The tab strip's settings (ActionButtonAdapter2: item width, text size and colour, close-button mode). */
    public static TabStripSettings preferences() {
        return new TabStripSettings(AppContainer.INSTANCE.getTabToolbarSettings());
    }

    /** A settings holder whose writes are batched until its apply() (ActionClickListener2's toolbar-layout reset). */
    public static AppSettingsHolder settingsHolder() {
        return new AppSettingsHolder(AppContainer.getComponents());
    }

    /** The WebView settings (minimum font size, user agent ...) under the name ActionClickListener2 kind 1 reads them by. */
    public final WebViewSettings generalSettings() {
        return AppContainer.INSTANCE.getWebViewSettings();
    }

    /** The browsing flags ActionClickListener2's pattern reset switches off (BrowsingSettings), over the app's store. */
    public final BrowsingSettings browsingSettings() {
        return new BrowsingSettings(AppContainer.getComponents().getCoreHolder());
    }

    /** generalSettings() under its R8 name (BottomWebDialog: the pages' dark mode). */
    public final WebViewSettings l() {
        return generalSettings();
    }

    /** The URL toolbar's section settings (ordinal 1). */
    @Override
    public final ViewState secondaryState() {
        return AppContainer.INSTANCE.getUrlToolbarPrefs();
    }

    /** The progress toolbar's section settings (ordinal 2). */
    @Override
    public final ViewState tertiaryState() {
        return AppContainer.INSTANCE.getToolbarSettings2();
    }

    /** The custom toolbar's section settings (ordinal 3). */
    @Override
    public final ViewState quaternaryState() {
        return AppContainer.INSTANCE.getThemeRepository();
    }

    // Named only by AddressBarViewHolder (SearchDialogFragment's address bar); members from those calls.
    /** The address bar's settings, read from the suggestion settings. */
    public final AddressBarSettings getSettings() {
        return new AddressBarSettings(AppContainer.INSTANCE.getSuggestionSettings());
    }

    public static final class AddressBarSettings {
        private final SuggestionSettings settings;

        AddressBarSettings(SuggestionSettings settings) {
            this.settings = settings;
        }

        // Named only by ComponentHolder3.updatePadding (the (BrowserActivity, Context) form, which no file creates); member
        // from that call. What it turns on shows in no file: a flag no file sets.
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        /** search_address_multiline: the bar starts expanded when set. */
        public boolean getAddressMultiline() {
            return (Boolean) settings.addressMultiline.getValue(settings, SuggestionSettings.PROPERTIES[7]);
        }
    }

    // Named only by StartupReporter (no creator); members from those calls.
    /** The debug switch that start-up logging is gated on: the app's debug logging flag (join, as TabStorage reads it). */
    public final AppDebug.Config debugSettings() {
        return AppDebug.config();
    }
}
