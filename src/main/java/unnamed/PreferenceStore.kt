package unnamed

import android.content.SharedPreferences

/**
 * The app's SharedPreferences wrapper, which the settings classes' preference delegates
 * (ComponentHolder2) read and write. While [editor] is open, delegates put their writes into it and
 * set [pending]; otherwise each write is applied at once.
 */
class PreferenceStore(@JvmField val preferences: SharedPreferences, @JvmField val debug: Boolean) {
    /** Open from the start for a store built with [debug] set (a batch of edits), until [release]. */
    @JvmField
    var editor: SharedPreferences.Editor? = if (debug) preferences.edit() else null

    @JvmField
    var pending: Boolean = false

    var hasPendingEdits: Boolean
        get() = pending
        set(value) {
            pending = value
        }

    /** The name the preference delegates (ImageViewHelper kind 2) set [pending] under. */
    var changed: Boolean
        get() = pending
        set(value) {
            pending = value
        }

    fun getSharedPreferences(): SharedPreferences = preferences

    /** The stored string under [key] (BrowserCoroutineTask kind 4 reads the filter lists' JSON so); empty when unset. */
    fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    /** Applies the batched writes, if any, and closes the editor. */
    fun release() {
        if (pending) editor?.apply()
        editor = null
        pending = false
    }
}
