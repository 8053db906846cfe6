package unnamed

import android.view.View

/**
 * Posted once the card's parent is laid out: puts the floating card's top-left corner at ([x], [y]) in the parent,
 * the stored fractions already turned into pixels by the caller (FloatingCardPresenter's topLeftX).
 */
class CardPositionRunnable(private val view: View, private val x: Float, private val y: Float) : Runnable {
    override fun run() {
        view.x = x
        view.y = y
    }
}
