/*
 * Shares one object across three callbacks: as a window-insets listener it moves a view's bottom
 * padding or bottom margin clear of the bottom inset, as a preference summary provider it shows a
 * seek bar value as a percentage, and as a failure listener it ignores the exception. The byte
 * variant picks the insets rule in onApplyWindowInsets. The five shared instances carry variants 1
 * to 5, which have no branch of their own, so they take the else rule of 16 dp plus the inset. The
 * companion functions only build and throw exceptions for Java callers.
 */
package unnamed

import androidx.core.view.ViewCompat

import androidx.core.view.WindowInsetsCompat

import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import com.google.firebase.components.ComponentContainer as ComponentProvider
import com.google.firebase.components.ComponentFactory
import androidx.preference.Preference.SummaryProvider
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference

// Selects which behaviour a shared instance performs.
class InsetsPaddingDispatcher(@JvmField val variant: Byte) : androidx.core.view.OnApplyWindowInsetsListener, FailureListener, SummaryProvider<Preference> {

    /**
     * Ignores every failure; nothing is logged or rethrown.
     */
    override fun onFailure(any: Exception) {}

    companion object {
        /**
         * Each shared instance holds no state but its variant, so one instance can be attached to
         * any number of views or preferences.
         */
        @JvmField
        val VARIANT_1: InsetsPaddingDispatcher = InsetsPaddingDispatcher(1)

        @JvmField
        val VARIANT_2: InsetsPaddingDispatcher = InsetsPaddingDispatcher(2)

        @JvmField
        val VARIANT_3: InsetsPaddingDispatcher = InsetsPaddingDispatcher(3)

        @JvmField
        val VARIANT_4: InsetsPaddingDispatcher = InsetsPaddingDispatcher(4)

        @JvmField
        val VARIANT_5: InsetsPaddingDispatcher = InsetsPaddingDispatcher(5)

        @JvmStatic
        fun throwUnsupported(message: String) {
            // Always throws; the function never returns normally.
            throw UnsupportedOperationException(message)
        }

        @JvmStatic
        fun failWithArgument(message: String, value: Any?) {
            // Appends the value to the message, so "bad size: " with 7 gives "bad size: 7", and a
            // null value appends the text null.
            val text = StringBuilder(message).append(value).toString()
            throw IllegalArgumentException(text.toString())
        }

        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        /** The names Java callers use for [throwIndexOutOfBounds] / [throwUnsupported]. */
        @JvmStatic
        fun indexOutOfBounds(message: String) = throwIndexOutOfBounds(message)

        @JvmStatic
        fun unsupportedOperation(message: String) = throwUnsupported(message)

        @JvmStatic
        fun rejectArgument(message: String, value: Any?) {
            // Builds the message the same way as failWithArgument and always throws.
            val text = StringBuilder(message).append(value).toString()
            throw IllegalArgumentException(text)
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // The cast is unchecked, so a preference of any other type throws ClassCastException; a
        // selected value of 75 gives the summary 75%.
        return (preference as IntSeekBarPreference).selectedValue.toString() + "%"
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Each branch reads the bottom inset from the root window insets when the view has them,
        // falling back to the dispatched insets. Each branch returns CONSUMED, so the insets are
        // not passed on to child views.
        when (variant.toInt()) {
            0 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                // If dpToPx(32) gives 96 px and the inset bottom is 48 px, the bottom padding
                // becomes 144 px.
                val bottom = ViewUtils.dpToPx(32) + systemInsets.bottom
                // Bottom padding is replaced, not added to, so repeated dispatches do not make it
                // grow; left, top and right padding are kept.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            11 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val bottom = ViewUtils.dpToPx(16) + systemInsets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            12 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                if (layoutParams != null) {
                    // The layout params must be MarginLayoutParams, otherwise this cast throws
                    // ClassCastException.
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.bottomMargin = ViewUtils.dpToPx(16) + systemInsets.bottom
                    // Assigning the layout params back is what makes the view take up the new
                    // margin and request a layout.
                    view.layoutParams = marginLayoutParams
                    return WindowInsetsCompat.CONSUMED
                }
                // A view with no layout params, such as one that was never added to a parent,
                // fails here with NullPointerException.
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }

            13 -> {
                // Variants 13, 18 and 24 pad by the inset alone, with no dp offset added.
                val bottom = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            14 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                if (layoutParams != null) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    // Same margin rule as variant 12: 16 dp plus the bottom inset, set as the
                    // bottom margin.
                    marginLayoutParams.bottomMargin = ViewUtils.dpToPx(16) + systemInsets.bottom
                    view.layoutParams = marginLayoutParams
                    return WindowInsetsCompat.CONSUMED
                }
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }

            15 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val bottom = ViewUtils.dpToPx(16) + systemInsets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            16 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                if (layoutParams != null) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.bottomMargin = ViewUtils.dpToPx(16) + systemInsets.bottom
                    view.layoutParams = marginLayoutParams
                    return WindowInsetsCompat.CONSUMED
                }
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }

            17 -> {
                // Uses mask 527 where every other branch uses 519, so the bottom value read here
                // can differ.
                val bottom = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(527).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            18 -> {
                val bottom = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            19 -> {
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                if (layoutParams != null) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.bottomMargin = ViewUtils.dpToPx(16) + systemInsets.bottom
                    view.layoutParams = marginLayoutParams
                    return WindowInsetsCompat.CONSUMED
                }
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            }

            24 -> {
                val bottom = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                // Variants 1 to 5 of the shared instances land here, as does any other variant
                // without a branch.
                val systemInsets = (ViewCompat.getRootWindowInsets(view) ?: insets).getInsets(519)
                val bottom = ViewUtils.dpToPx(16) + systemInsets.bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
