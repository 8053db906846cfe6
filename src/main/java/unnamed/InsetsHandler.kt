/*
 * Applies window insets to a view as extra bottom padding or bottom margin, with the variant
 * chosen by type. Each branch prefers the root insets and falls back to the insets passed in,
 * reads getInsets(519), changes only the bottom edge, and returns CONSUMED. The companion holds
 * small helpers that read a side of an Insets value or throw an exception whose message is built
 * by appending values.
 */
package unnamed

import android.graphics.Insets
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import android.view.WindowManager
import java.nio.charset.Charset

/**
 * type selects a branch. 0 adds 16dp to the bottom padding, 18 sets the bottom margin to the inset
 * plus 16dp, and 17 and every other value set the bottom padding to the inset alone.
 */
class InsetsHandler(@JvmField val type: Byte) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, initialWindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (type.toInt()) {
            0 -> {
                // Prefer the root insets when the view is attached
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val dp = ViewUtils.dpToPx(16)
                // For example, with a bottom inset of 48 and dpToPx(16) returning 32, the bottom
                // padding becomes 80 pixels.
                val bottomPadding = i.bottom + dp
                // Left, top and right padding are passed back unchanged, so only the bottom is
                // replaced. The value is not added to the existing padding.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                // Returning CONSUMED stops these insets from being dispatched further down to the
                // view's children.
                return WindowInsetsCompat.CONSUMED
            }

            17 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val bottomPadding = i.bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )

                return WindowInsetsCompat.CONSUMED
            }

            18 -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                // This cast requires the view's layout params to be MarginLayoutParams. Any other
                // type throws ClassCastException.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val dp = ViewUtils.dpToPx(16)
                val bottomMargin = i.bottom + dp
                params.bottomMargin = bottomMargin
                // The params are reassigned so the view requests a new layout with the changed
                // margin.
                view.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val systemBars = ViewCompat.getRootWindowInsets(view) ?: initialWindowInsets
                val i = systemBars.getInsets(519)
                val bottomPadding = i.bottom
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
        /** Whether the theme is light (appcompat's isLightTheme, true when unset), as ViewUtils reads it; ToolbarTitleController's name. */
        @JvmStatic
        fun isLightThemeLegacy(context: android.content.Context): Boolean = ViewUtils.isLightTheme(context)

        @JvmStatic
        fun leftOf(insets: Insets): Int {
            return insets.left
        }

        /**
         * Three aliases below delegate to this helper, so all of them throw
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun throwNoWhenBranchMatched() {
            throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun throwNoWhenBranch() = throwNoWhenBranchMatched()

        @JvmStatic
        fun unexpectedBranch() = throwNoWhenBranchMatched()

        @JvmStatic
        fun throwNoMatch() = throwNoWhenBranchMatched()

        /**
         * The message is the prefix followed by the three values. Nulls appear as the text "null"
         * through StringBuilder.append.
         */
        @JvmStatic
        fun throwIllegalArgument(prefix: String, first: Any?, second: Any?, third: Any?) =
            throwIllegalArgumentWithValues(prefix, first, second, third)

        @JvmStatic
        fun getInsetLeft(insets: Insets) = leftOf(insets)

        @JvmStatic
        fun getInsetTop(insets: Insets) = topOf(insets)

        @JvmStatic
        fun getInsetRight(insets: Insets) = rightOf(insets)

        @JvmStatic
        fun getInsetBottom(insets: Insets) = bottomOf(insets)

        @JvmStatic
        fun throwIllegalStateValue(prefix: String, value: Any?) = throwIllegalStateWithValue(prefix, value)

        /**
         * The layoutInDisplayCutoutMode field exists only on API 28 and above, so callers must
         * check the version first.
         */
        @JvmStatic
        fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
            params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        @JvmStatic
        fun throwIllegalState(value: Any) {
            throw IllegalStateException(value.toString())
        }

        /**
         * The prefix comes last in the parameter list but first in the message, followed by first
         * and then second.
         */
        @JvmStatic
        fun throwIllegalStateWithPair(first: Any?, second: Any?, prefix: String) {
            throw IllegalStateException(StringBuilder(prefix).append(first).append(second).toString())
        }

        @JvmStatic
        fun throwIllegalStateWithValue(prefix: String, value: Any?) {
            throw IllegalStateException(StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun throwIllegalArgumentWithValues(prefix: String, first: Any?, second: Any?, third: Any?) {
            throw IllegalArgumentException(StringBuilder(prefix).append(first).append(second).append(third).toString())
        }

        @JvmStatic
        fun topOf(insets: Insets): Int {
            return insets.top
        }

        @JvmStatic
        fun throwIndexOutOfBounds() {
            throw IndexOutOfBoundsException()
        }

        @JvmStatic
        fun rightOf(insets: Insets): Int {
            return insets.right
        }

        @JvmStatic
        fun bottomOf(insets: Insets): Int {
            return insets.bottom
        }
    }
}
