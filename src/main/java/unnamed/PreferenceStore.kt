package unnamed

import android.content.SharedPreferences

/**
 * The app's SharedPreferences wrapper, which the settings classes' preference delegates
 * (ComponentHolder2) read and write. While [editor] is open, delegates put their writes into it and
 * set [pending]; otherwise each write is applied at once.
 */
class PreferenceStore(@JvmField val preferences: SharedPreferences, @JvmField val debug: Boolean) {
    @JvmField
    var editor: SharedPreferences.Editor? = null

    @JvmField
    var pending: Boolean = false

    var hasPendingEdits: Boolean
        get() = pending
        set(value) {
            pending = value
        }

    fun getSharedPreferences(): SharedPreferences = preferences
}
