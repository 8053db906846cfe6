/*
 * Applies window insets to a view's bottom edge. The kind byte, fixed at construction, chooses
 * between setting the bottom padding and replacing the bottom margin. Each is sized from the root
 * insets for type mask 519, and every branch then returns CONSUMED. The class also serves as a
 * Firebase component factory, and its companion holds a shared kind-0 instance and two static
 * helpers.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class InsetsPaddingListener2(private val kind: Byte) : OnApplyWindowInsetsListener, ComponentFactory<Any> {

    companion object {
        @JvmField
        val INSTANCE = InsetsPaddingListener2(0)

        /**
         * Reads Configuration.fontWeightAdjustment, which the platform provides only from API 31,
         * so callers on older devices must not reach this.
         */
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int {
            return configuration.fontWeightAdjustment
        }

        @JvmStatic
        fun failWithFlag(flag: Int, s: String) {
            // Never returns normally; it appends true for any nonzero flag or false for zero, then
            // a closing parenthesis, so failWithFlag(2, "bad(") throws with the message bad(true).
            throw IllegalStateException(s + (flag != 0) + ")")
        }
    }

    /**
     * Kinds not listed below, including the shared INSTANCE's 0, take the else branch.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat = when (kind.toInt()) {
        15 -> {
            // Root insets come first because a parent that returned CONSUMED hands its children
            // insets with nothing left; the passed insets are used only when the lookup gives
            // null, as it does for a detached view.
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            // Sets the bottom padding to a fixed value instead of adding to it, so repeated
            // dispatches do not stack. With a 48 px inset, bottom padding is dpToPx(16) + 48.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                dpToPx(16) + systemBarInsets.bottom
            )
            // Returning CONSUMED leaves descendants nothing through the insets argument, which is
            // why each branch rereads the root insets.
            WindowInsetsCompat.CONSUMED
        }

        16 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            // The cast throws ClassCastException unless the parent's layout params extend
            // MarginLayoutParams, so the margin kinds fit only views inside such a parent.
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Kinds 16, 18, 24 and 26 all set the margin rather than the padding; the bottom
            // margin is replaced each time, so repeated dispatches do not add up.
            marginLayoutParams.bottomMargin = dpToPx(16) + systemBarInsets.bottom
            // Assigning the params back makes the view request a new layout; changing bottomMargin
            // alone would not be picked up.
            view.layoutParams = marginLayoutParams
            WindowInsetsCompat.CONSUMED
        }

        17 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            // Kinds 17, 22 and 23 pad by the inset alone, with no dp gap, so a bottom inset of 0
            // leaves zero bottom padding.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        18 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = dpToPx(16) + systemBarInsets.bottom
            view.layoutParams = marginLayoutParams
            WindowInsetsCompat.CONSUMED
        }

        22 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        23 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        24 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = dpToPx(16) + systemBarInsets.bottom
            view.layoutParams = marginLayoutParams
            WindowInsetsCompat.CONSUMED
        }

        25 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            // Kind 25 uses a smaller dpToPx(8) gap above the bottom inset.
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                dpToPx(8) + systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        26 -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.bottomMargin = dpToPx(16) + systemBarInsets.bottom
            view.layoutParams = marginLayoutParams
            WindowInsetsCompat.CONSUMED
        }

        else -> {
            val insets2 = ViewCompat.getRootWindowInsets(view) ?: insets
            val systemBarInsets = insets2.getInsets(519)
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                dpToPx(16) + systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Passes the container to AbtRegistrar.a and returns its result unchanged; kind plays no part
     * here.
     */
    override fun create(container: ComponentContainer): Any = AbtRegistrar.a(container)
}
