package unnamed

/** A tab's theme: always light, always dark, or as the app's night setting (APP). */
enum class ThemeStyle {
    LIGHT,
    DARK,
    APP
}
