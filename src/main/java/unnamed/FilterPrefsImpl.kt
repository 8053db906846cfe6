package unnamed

/**
 * AdBlockSetup's name for the app's preferences: AppPrefs. Its DataManager.setBlockingMode runs the same steps as
 * AppComponents.scheduleRetry (mark the mask as running, clear on the IO pool, unmark, post the event), so the mask it
 * keeps is AppPrefs' clear-data running flags.
 */
typealias FilterPrefsImpl = AppPrefs

/** The running mask under AdBlockSetup's name (AppPrefs' clearDataRunningFlags). */
var FilterPrefsImpl.updatingLists: Int
    get() = getClearDataRunningFlags()
    set(value) {
        setClearDataRunningFlags(value)
    }
