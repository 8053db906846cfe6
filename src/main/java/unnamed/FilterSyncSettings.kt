// Named only by BrowserCoroutineTask kind 4 (the filter-list sync, which no file creates): it reads the auto-update switch as
// (settings as SettingsStore).autoUpdate.current(), the ad-block settings' autoUpdateFilterLists (Preferences.autoUpdate()).
package unnamed

val SettingsStore.autoUpdate: Preferences.AutoUpdate
    get() = Preferences.autoUpdate()
