/*
 * Holds a scroll action whose x and y values are fed as velocities into a formula modelled on the
 * platform's spline fling deceleration, which returns a pixel distance for each axis. Those
 * distances are recomputed from the current display density on every read. Because they have no
 * backing field, they are never parceled or serialized.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewConfiguration
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.AppContextHolder
import unnamed.PageScrollActionCreator
import kotlin.math.absoluteValue
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sign

@Serializable
data class PageScrollAction(
    override val id: Int,
    override var name: String? = null,
    var scrollType: ScrollType = ScrollType.FLING,
    var x: Int = 0,
    var y: Int = 0
) : Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageScrollAction> = PageScrollActionCreator()

        /**
         * スクロールの減速率。
         */
        val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat()

        /**
         * 摩擦係数と画素密度から、スプライン曲線の式を逆算する。
         */
        private fun computeFlingDistance(velocity: Int, densityPixels: Float): Int {
            val currentFriction = ViewConfiguration.getScrollFriction()
            val absVelocity = velocity.absoluteValue.toFloat()
            // 386.0878 = 9.80665 × 39.37 (重力加速度をインチ単位で)
            val l = currentFriction * (densityPixels * 386.0878f * 0.84f)

            // This equals l / 0.35 × (|v| / l)^((D − 1) / D). For example, friction 0.015 at
            // density 1 gives l ≈ 778, so v = 1000 yields about 2569 px. A velocity of 0 makes ln
            // return negative infinity, so the result is 0.
            val l3 = exp((DECELERATION_RATE - 1.0) * (ln((absVelocity / l).toDouble()) / DECELERATION_RATE)) / 0.35f * l
            // The magnitude is rounded first, and multiplying by the original sign restores the
            // direction.
            return l3.roundToInt() * velocity.sign
        }
    }

    override val isDefault: Boolean
        get() = id == 0

    /**
     * Density times 160 gives dots per inch, read through the app-wide context each time this
     * property is accessed.
     */
    val densityPixels: Float
        get() = AppContextHolder.context.value.resources.displayMetrics.density * 160
    val flingDistanceX: Int
        get() = computeFlingDistance(x, densityPixels)
    val flingDistanceY: Int
        get() = computeFlingDistance(y, densityPixels)

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name, the scrollType constant name, x and then y, which is the order CREATOR must
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(scrollType.name)
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    @Serializable
    enum class ScrollType {
        FAST, FLING
    }
}
