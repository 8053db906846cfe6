// The swipe button's callback (TextViews kind 15; TypedHolder names the same role IconDispatcher): the icon for the
// button's gesture state and one dispatch per gesture (One up, Two press, Four down, Five left, Six right, Seven long press).
package unnamed

import android.graphics.drawable.Drawable

interface ActionButtonCallback {
    fun getStateDrawable(state: ActionState, isDark: Boolean): Drawable?

    fun dispatchActionOne()

    fun dispatchActionTwo()

    fun dispatchActionFour()

    fun dispatchActionFive()

    fun dispatchActionSix()

    fun dispatchActionSeven()
}
