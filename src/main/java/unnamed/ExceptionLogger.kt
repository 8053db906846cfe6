/*
 * Fits a view's bottom edge to the system insets, using padding or a margin depending on kind, and
 * returns CONSUMED so the insets are not passed on to the view's children. Kind is fixed at
 * construction and is the only state. Each branch reads the root window insets of the view when it
 * has them and otherwise uses the insets that were dispatched, then takes their bottom value. Most
 * companion helpers only throw an exception whose message joins their arguments with no
 * separators. Of the others, logUnexpected logs a warning through Timber, and signingInfoOf
 * returns a field of PackageInfo.
 */
package unnamed

import androidx.core.view.WindowInsetsCompat

import android.content.pm.PackageInfo
import android.content.pm.SigningInfo
import android.view.View
import android.view.ViewGroup

import java.io.IOException

/**
 * Kind selects how the bottom inset is applied; get does nothing else.
 */
internal class ExceptionLogger(
    private val kind: Byte,
) : androidx.core.view.OnApplyWindowInsetsListener, unnamed.Getter {
    override fun get() {
    }

    /**
     * getRootWindowInsets gives null while the view is not attached, so the elvis falls back to
     * the insets this call received.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is the mask of inset types whose bottom edge is applied.
        when (kind.toInt()) {
            // Kinds 0 and 3 and every value not listed set only the bottom padding. They replace
            // it rather than add to it, so calling again does not stack: an inset of 48 always
            // leaves paddingBottom at 48.
            0 -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            1 -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                // The cast throws ClassCastException unless the parent gave the view margin
                // params.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // If dpToPx(16) returns 42, an inset bottom of 48 gives a margin of 90.
                params.bottomMargin = unnamed.ViewUtils.dpToPx(16) + insets.bottom
                // Assigning the params back makes the view request layout; changing the field
                // alone would not.
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
            3 -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            4 -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = unnamed.ViewUtils.dpToPx(16) + insets.bottom
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
            8 -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                // Unlike kinds 0 and 3, this kind adds a fixed dpToPx(8) gap to the inset as
                // padding.
                val bottom = unnamed.ViewUtils.dpToPx(8) + insets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }
            else -> {
                val insetsCompat = androidx.core.view.ViewCompat.getRootWindowInsets(view) ?: windowInsets
                val insets = insetsCompat.getInsets(519)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    companion object {
        @JvmStatic
        fun signingInfoOf(info: PackageInfo): SigningInfo? {
            // This field exists from API 28 and is null unless the package was looked up with
            // signing certificates requested.
            return info.signingInfo
        }

        @JvmStatic
        fun throwNoSuchElement() {
            throw NoSuchElementException()
        }

        @JvmStatic
        fun throwNullSubfield(index: Int, value: Any?) {
            // For index 2 and value null the message ends in "present but null: null".
            throw IllegalStateException("Source subfield $index is present but null: $value")
        }

        /** RecyclerViewConfig's report of a state it does not store: logged as prefix, index and value joined. */
        @JvmStatic
        fun logUnexpected(index: Int, value: Any?, prefix: String) {
            // With prefix "state ", index 3 and value null the warning reads "state 3null".
            timber.log.Timber.w("$prefix$index$value")
        }

        @JvmStatic
        fun throwIllegalStateIndexed(index: Int, value: Any?, prefix: String) {
            throw IllegalStateException("$prefix$index$value")
        }

        @JvmStatic
        fun throwIndexOutOfBounds(index: Int, builder: StringBuilder) {
            // The caller's builder is changed in place; the index becomes the end of the message.
            builder.append(index)
            throw IndexOutOfBoundsException(builder.toString())
        }

        @JvmStatic
        fun throwIllegalArgumentPair(first: Any?, second: Any?, prefix: String) {
            throw IllegalArgumentException("$prefix$first$second")
        }

        @JvmStatic
        fun throwIoException(message: String) {
            throw IOException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentQuoted(prefix: String, value: Any?) {
            // Only a closing quote is added, so any opening quote has to be part of the prefix.
            throw IllegalArgumentException("$prefix$value\"")
        }

        @JvmStatic
        fun throwIoExceptionParts(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw IOException("$prefix$first$second$third")
        }

        @JvmStatic
        fun throwIllegalArgumentFourParts(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            throw IllegalArgumentException("$prefix$first$second$third$fourth")
        }

        @JvmStatic
        fun throwWrapped(cause: Throwable) {
            // Given only a cause, RuntimeException takes cause.toString() as its message.
            throw RuntimeException(cause)
        }

        @JvmStatic
        fun throwClassCast() {
            throw ClassCastException()
        }

        @JvmStatic
        fun throwIllegalStateValue(prefix: String, value: Any?) {
            throw IllegalStateException("$prefix$value")
        }

        @JvmStatic
        fun throwIllegalArgumentThreeParts(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw IllegalArgumentException("$prefix$first$second$third")
        }

        @JvmStatic
        fun throwIllegalStateFourParts(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            throw IllegalStateException("$prefix$first$second$third$fourth")
        }
    }
}
