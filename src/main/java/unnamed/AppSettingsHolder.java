// The batched settings holder that AppContainer.getComponents() builds (a LazyComponentHolder whose
// stores batch their writes), under the names ActionClickListener2's toolbar-layout and user-agent resets read.
package unnamed;

public final class AppSettingsHolder {
    public final LazyComponentHolder holder;
    /** The tab toolbar's layout settings (ToolbarSettings: the tab toolbar's keys, over the batching store). */
    public final LazyValue toolbarSettings;
    /** The URL toolbar's layout settings (UrlToolbarPreferences: the URL toolbar's keys, over the batching store). */
    public final LazyValue urlToolbarPreferences;
    /** The progress toolbar's (ToolbarSettings2). */
    public final LazyValue toolbarSettings2;
    /** The custom toolbar's (ThemeRepository). */
    public final LazyValue toolbarSettings3;
    /** The WebView settings (WebViewSettings: user agent, minimum font size ...). */
    public final LazyValue generalSettings;

    public AppSettingsHolder(LazyComponentHolder holder) {
        this.holder = holder;
        this.toolbarSettings = new LazyValue<>(() -> new ToolbarSettings(holder.getCoreHolder()));
        this.urlToolbarPreferences = new LazyValue<>(() -> new UrlToolbarPreferences(holder.getCoreHolder()));
        this.toolbarSettings2 = holder.pluginModule;
        this.toolbarSettings3 = holder.uiModule;
        this.generalSettings = holder.permissionModule;
    }

    /** The browsing flags (BrowsingSettings) over the batching store: the user-agent reset's flag, written at apply(). */
    public final BrowsingSettings browsingSettings() {
        return new BrowsingSettings(holder.getCoreHolder());
    }

    /** Writes the batched edits. */
    public final void apply() {
        holder.releaseResources();
    }
}
