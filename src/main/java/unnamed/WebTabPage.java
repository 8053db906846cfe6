// What WebTab overrides besides Tab and ImageViewRef: the open tab's page (settings, scripts, history, session lock,
// times and thumbnail). WebTab marks these @Override; no other file names the interface.
package unnamed;

public interface WebTabPage {
    WebSettingsHolder getPrefs();

    void injectScript(String js, ScriptCallback callback);

    ParcelableEntryList getNavigator();

    long getCreatedTime();

    boolean isLoading();

    String getName();

    NavLock getSession();

    void setSession(NavLock session);

    String getThumbnailUrl();
}
