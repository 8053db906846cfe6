package unnamed

import android.graphics.RectF
import androidx.ink.geometry.ImmutableBox
import kotlin.math.hypot

/**
 * A drawn stroke's input points in order (x, y, time), as StrokeStatsFunction and MultiTask copy them out of an
 * ink input batch for AppHelpers.classifyStepPattern and SessionConfigSerializer.buildNormals. Its features
 * ([featureCount] floats, one per point) are what classifyStepPattern reads as step lengths: entry 0 is the
 * whole path length, entry i (i >= 1) the distance from point i - 1 to point i. As a GestureTemplate2 it is the
 * points that ActionCoroutine kind 3 saves (StrokeData).
 */
open class ArrayBuffer(capacity: Int) : GestureTemplate2 {
    @JvmField var xs = FloatArray(maxOf(capacity, 1))
    @JvmField var ys = FloatArray(maxOf(capacity, 1))
    @JvmField var times = FloatArray(maxOf(capacity, 1))
    @JvmField var size = 0

    /** How many floats computeFeatures writes: one per point (a field: the Java callers read it). */
    @JvmField var featureCount = 0

    fun add(x: Float, y: Float, time: Float) {
        if (size == xs.size) {
            val grown = xs.size * 2
            xs = xs.copyOf(grown)
            ys = ys.copyOf(grown)
            times = times.copyOf(grown)
        }
        xs[size] = x
        ys[size] = y
        times[size] = time
        size++
        featureCount = size
        onAdded()
    }

    protected open fun onAdded() {}

    override fun lastIndex(): Int = size - 1

    override fun getX(i: Int): Float = xs[i]

    override fun getY(i: Int): Float = ys[i]

    override fun getSize(): Int = size

    override fun getCapacity(): Int = xs.size

    override fun getBoundingBox(): ImmutableBox = boundingBox().let { ImmutableBox(it.left, it.top, it.right, it.bottom) }

    fun computeFeatures(out: FloatArray) {
        if (size == 0) return
        var total = 0f
        for (i in 1 until size) {
            val step = hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1])
            out[i] = step
            total += step
        }
        out[0] = total
    }

    fun boundingBox(): RectF {
        val box = RectF(xs[0], ys[0], xs[0], ys[0])
        for (i in 1 until size) box.union(xs[i], ys[i])
        return box
    }
}

/** ArrayBuffer under MultiTask's names: [length] floats of features, written by [copyTo]. */
class PointBuffer(capacity: Int) : ArrayBuffer(capacity) {
    @JvmField var length = 0

    override fun onAdded() {
        length = featureCount
    }

    fun copyTo(out: FloatArray) = computeFeatures(out)
}
