// Named only by BrowserCoroutineTask kinds 12-14 that no file creates; members from those calls.
package unnamed

/** Loads a screen's three settings from [source] and keeps the last loaded ones in [current]. */
class ScreenSettingsLoader(val source: Any?) {
    val current = Current()

    class Current {
        var firstSetting: FirstSetting? = null
        var secondSetting: SecondSetting? = null
        var thirdSetting: ThirdSetting? = null
    }
}

class FirstSetting

class SecondSetting

class ThirdSetting

/** Receives the first setting once it is loaded. */
fun interface FirstSettingSink {
    fun accept(setting: FirstSetting)
}

/** Receives the second setting once it is loaded. */
fun interface SecondSettingSink {
    fun accept(setting: SecondSetting)
}

/** Receives the third setting once it is loaded. */
fun interface ThirdSettingSink {
    fun accept(setting: ThirdSetting)
}

/** Shows the loaded settings; [applySetting] takes 0, 1 or 2 for the first, second or third. */
interface SettingsView {
    fun applySetting(index: Int)
}
