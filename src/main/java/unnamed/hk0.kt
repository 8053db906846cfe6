// One R8 name, two shapes that do not clash (one class, the union of the members its callers use):
// GradientTintHolder's gradient colour stops (androidx.core GradientColorInflaterCompat.ColorStops, package-private:
// n = colours, o = offsets) and ToolbarSetupContinuation kind 2's Firebase remote-config update handler (n = its
// listener set, h() = start listening; no realtime server is reached, so nothing starts).
package unnamed

class hk0 {
    @JvmField var n: Any?
    @JvmField var o: Any?

    /** The remote-config update handler: an empty listener set. */
    constructor() {
        n = LinkedHashSet<Any?>()
        o = null
    }

    /** Stops from a gradient's <item> colours and offsets. */
    constructor(colors: List<Int>, offsets: List<Float>) {
        n = colors.toIntArray()
        o = offsets.toFloatArray()
    }

    /** Start, center and end colours at offsets 0, 0.5 and 1. */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        n = intArrayOf(startColor, centerColor, endColor)
        o = floatArrayOf(0f, 0.5f, 1f)
    }

    /** Start and end colours at offsets 0 and 1. */
    constructor(startColor: Int, endColor: Int) {
        n = intArrayOf(startColor, endColor)
        o = floatArrayOf(0f, 1f)
    }

    /** Starts listening for config updates when listeners are set: no realtime server is reached, so nothing starts. */
    fun h() {}
}
