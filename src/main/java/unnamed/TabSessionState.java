package unnamed;

/**
 * The session state a tab manager shares with all its tabs (BrowserTab.tabState): whether the
 * session is private, the start-page flags the tab's colours read (started, running), and the
 * task it holds, the SSL-decision host sets (ExceptionRules). The tab manager clears dirty with
 * the host sets.
 */
public final class TabSessionState {
    public boolean privateMode;
    public boolean started;
    public boolean running;
    public Object task;
    public boolean dirty;
    // The same state is WebTab.settings, which HomePageView reads under the name CancellationSignal2: whether the tab
    // shows the profile page and whether that page is ready.
    public boolean profileTab;
    public boolean profileReady;
}
