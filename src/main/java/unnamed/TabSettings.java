package unnamed;

/**
 * A tab's per-page state, created with the tab. url is the http(s) page the URL patterns were
 * last applied to; while a pattern overrides the dark mode, pendingDarkMode keeps the tab's own
 * value (null when none is kept) and darkModeOverride the value the pattern gives.
 */
public final class TabSettings {
    public boolean enabled;
    public String url;
    public Boolean pendingDarkMode;
    public Boolean darkModeOverride;
    /**
     * Redirect patterns (UrlNavigationHandler): whether they may still redirect this page (a rule
     * that does not continue redirects turns it off) and how many redirects they made (ten stop a
     * loop).
     */
    public boolean redirectEnabled = true;
    public int redirectCount;

    // Named only by BrowserCoroutine2 kind 20 that no file creates; members from those calls.
    public static final SettingsFlowEntry layout = new SettingsFlowEntry();

    // Named only by DispatchCallback2 kind 6 that no file creates: the settings follow the page at url.
    public final void apply(String url) {
        this.url = url;
    }
}
