// Named only by ToolbarSetupContinuation kinds 4, 13 and 26 that no file creates; members from those calls.
package unnamed

import android.app.Activity
import android.content.Context

/**
 * Kind 26's address toolbar: swipe buttons built from its start and end actions on either side of
 * the URL pill (two swipeable texts and a menu button). The binding's views are cast where the hub
 * uses them.
 */
abstract class AddressToolbar {
    abstract val context: Context
    abstract val binding: Binding
    abstract val buttons: MutableList<Any?>
    abstract val startActions: Any?
    abstract val endActions: Any?
    abstract val textAction: Any?
    abstract val translucent: Boolean
    abstract val animationState: Any?

    interface Binding {
        val root: Any?
        val startButtons: Any?
        val endButtons: Any?
        val urlContainer: Any?
        val primaryText: Any?
        val secondaryText: Any?
        val menuButton: Any?
    }
}

/** Kind 4's action toolbar: one row of swipe buttons built from its actions. */
abstract class ActionToolbar {
    abstract val activity: Activity
    abstract val binding: Binding
    abstract val buttons: MutableList<Any?>
    abstract val actions: Any?
    abstract val translucent: Boolean

    /** n is the root container, o the row the buttons go in. */
    interface Binding {
        val n: Any?
        val o: Any?
    }
}

/** Kind 13's floating toolbar: a card with start and end icons around a row of swipe buttons. */
abstract class FloatingToolbar {
    abstract val context: Context
    abstract val binding: Binding
    abstract val buttons: MutableList<Any?>
    abstract val actions: Any?

    /** Called once the buttons are rebuilt. */
    abstract fun update(animate: Boolean)

    interface Binding {
        val card: Any?
        val buttonContainer: Any?
        val startIcon: Any?
        val endIcon: Any?
    }
}
