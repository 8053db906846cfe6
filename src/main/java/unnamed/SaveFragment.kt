package unnamed

import androidx.fragment.app.Fragment

/**
 * The screen whose content BrowserSuspendLambda kind 12 saves to a picked uri (no file creates that kind or this
 * screen): only what the kind uses, the view and the bytes to write.
 */
open class SaveFragment : Fragment() {
    /** The bytes the save writes; no file sets them. */
    @JvmField
    var content: ByteArray? = null
}
