/*
 * Holds a window's bounds, as WindowBoundsRect, together with its density and compares them by
 * value. A secondary constructor wraps a Rect.
 */
package unnamed

import android.graphics.Rect

/**
 * Bounds of a window together with its density.
 */
class WindowMetrics(
    val bounds: WindowBoundsRect,
    val density: Float
) {
    constructor(rect: Rect, density: Float) : this(
        WindowBoundsRect(rect), density
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact class means an instance of any subclass never equals a
        // WindowMetrics.
        if (other?.javaClass != WindowMetrics::class.java) return false

        other as WindowMetrics

        if (bounds != other.bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Combines the same two fields that equals compares, so equal instances hash alike.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
