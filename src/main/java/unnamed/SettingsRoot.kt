package unnamed

/**
 * The screen the settings activity opens first, passed as its "SettingsActivity.extra.SETTINGS_ROOT"
 * extra (an enum is Serializable); MAIN when the extra is missing.
 */
enum class SettingsRoot {
    MAIN,
    BOOKMARK,
    HISTORY,
    DOWNLOAD,
    ADBLOCK,
    SPEED_DIAL,
}
