package unnamed

import jp.prideto.berrybrowser.settings.ScreenOrientation

/**
 * A toolbar that the display settings' layout screens know only by name (the primary and the
 * secondary toolbar): a plain stored position per orientation, a [ToolbarPosition] value, -1 while
 * the bar is placed nowhere.
 */
class ToolbarLayoutSetting(private val name: String) {
    private val preferences get() = AppContainer.instance.preferenceStore.preferences

    fun portrait(): Int = preferences.getInt("toolbar_layout_${name}_portrait", -1)

    fun landscape(): Int = preferences.getInt("toolbar_layout_${name}_landscape", -1)

    fun set(orientation: ScreenOrientation, position: Int) {
        val suffix = if (orientation == ScreenOrientation.PORTRAIT) "portrait" else "landscape"
        preferences.edit().putInt("toolbar_layout_${name}_$suffix", position).apply()
    }
}
