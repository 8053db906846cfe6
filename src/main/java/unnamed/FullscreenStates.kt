package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The window-wide "a page holds the whole screen" flag that FullscreenSession.exitFullscreen clears (no file sets or reads it otherwise). */
object FullscreenStates {
    @JvmField
    val fullscreenFlag = FullscreenFlag()
}

/** A Boolean state flow under its Java callers' renamed update j(null, v) = setValue (as ItemsState). */
class FullscreenFlag : MutableStateFlow<Boolean> by MutableStateFlow(false) {
    fun j(expect: Any?, value: Boolean) {
        this.value = value
    }
}
