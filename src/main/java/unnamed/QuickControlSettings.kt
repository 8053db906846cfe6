// Named only by TabHolder's quick-control constructor; members from those calls.
package unnamed

/** The quick-control preferences of [AppPreferences], read through its delegates. */
class SettingsState(@JvmField val prefs: AppPreferences) {
    private fun read(holder: ComponentHolder2, index: Int): Any? = holder.getValue(prefs, AppPreferences.properties[index])

    val quickControlWidthLeft: Int get() = (read(prefs.quickControlWidthLeft, 11) as Number).toInt()
    val quickControlWidthRight: Int get() = (read(prefs.quickControlWidthRight, 12) as Number).toInt()
    val quickControlPrimaryColor: String get() = read(prefs.quickControlPrimaryColor, 14) as String
    val quickControlSecondaryColor: String get() = read(prefs.quickControlSecondaryColor, 15) as String
    val quickControlIconColor: String get() = read(prefs.quickControlIconColor, 16) as String
    val quickControlInitialRadius: Int get() = (read(prefs.quickControlInitialRadius, 17) as Number).toInt()
    val quickControlRadiusIncrement: Int get() = (read(prefs.quickControlRadiusIncrement, 18) as Number).toInt()
    val quickControlAngleOffset: Int get() = (read(prefs.quickControlAngleOffset, 19) as Number).toInt()
    val quickControlTapMode: Boolean get() = read(prefs.quickControlTapMode, 20) as Boolean
}

/** The app's quick-control preferences (TabHolder imports this as AppPrefs). */
object QuickControlPrefs {
    @JvmStatic
    fun get(): SettingsState = SettingsState(AppContainer.INSTANCE.appPreferences)
}

/** The screen side a quick-control pie menu opens from. */
enum class PieSide { LEFT, RIGHT }

/** One side's pie menu: its touch width and tap mode, its colours (null = default) and ring geometry in px and degrees. */
data class PieMenuConfig(
    val side: PieSide,
    val width: Int,
    val tapMode: Boolean,
    val primaryColor: Int?,
    val secondaryColor: Int?,
    val iconColor: Int?,
    val initialRadius: Int,
    val radiusIncrement: Int,
    val angleOffset: Int,
)
