/*
 * Applies window insets as bottom padding or margin in the same way as InsetsHandler, but with its
 * own type codes. 1 and unknown codes add 16dp of padding, and 4, 5 and 9 add 6, 8 and 32dp. 2,
 * 16, 22, 24 and 27 set the bottom margin to the inset plus 16dp. Each branch prefers the root
 * insets, reads getInsets(519), keeps the other edges, and returns CONSUMED. The companion holds
 * throw helpers that build their messages by appending values after a prefix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // UnknownFieldException is internal to kotlinx.serialization; its serializers throw it the same way
package unnamed

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import java.util.NoSuchElementException
import kotlinx.serialization.UnknownFieldException

/**
 * type is matched against fixed codes, and any code without its own branch falls through to the
 * 16dp padding case.
 */
class ReportSubmitHandler(@JvmField val type: Byte) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, initialWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (type.toInt()) {
            1 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val dp = ViewUtils.dpToPx(16)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsCompat.CONSUMED
            }

            // These five codes share one branch. It requires MarginLayoutParams, otherwise the
            // cast throws, and it sets the margin rather than the padding.
            2, 16, 22, 24, 27 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val dp = ViewUtils.dpToPx(16)
                // The margin is replaced, not added to. For example, an inset of 48 plus a
                // dpToPx(16) of 32 gives a margin of 80.
                params.bottomMargin = i.bottom + dp
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }

            4 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                // This branch uses the smallest extra spacing. With a bottom inset of 48 and
                // dpToPx(6) returning 12, the padding becomes 60.
                val dp = ViewUtils.dpToPx(6)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsCompat.CONSUMED
            }

            5 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val dp = ViewUtils.dpToPx(8)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsCompat.CONSUMED
            }

            9 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                // This branch uses the largest extra spacing, 32dp on top of the inset.
                val dp = ViewUtils.dpToPx(32)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                // This branch behaves exactly like code 1.
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val dp = ViewUtils.dpToPx(16)
                val bottomPadding = i.bottom + dp
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                return WindowInsetsCompat.CONSUMED
            }
        }
    }


    companion object {
        @JvmStatic
        fun throwUnsupported() {
            throw UnsupportedOperationException()
        }

        @JvmStatic
        fun throwUnknownField(index: Int) {
            // The index is passed straight into kotlinx.serialization's exception, which is
            // allowed by the suppression at the top of the file.
            throw UnknownFieldException(index)
        }

        /**
         * The message starts with the prefix, followed by first and then second, even though the
         * prefix is the last parameter.
         */
        @JvmStatic
        fun throwIllegalStateWithPair(first: Any?, second: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(first).append(second).toString())
        }

        @JvmStatic
        fun throwNoSuchElement(message: String?) {
            throw NoSuchElementException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentWithValue(prefix: String, value: Any?) {
            throw IllegalArgumentException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }

        /**
         * fail throws NoSuchElementException, and its message may be null.
         */
        @JvmStatic
        fun fail(message: String?) = throwNoSuchElement(message)

        @JvmStatic
        fun throwIllegalArgumentValue(prefix: String, value: Any?) = throwIllegalArgumentWithValue(prefix, value)
    }

}
