// Named only by ImageViewHelper.parseColor's gradient branch (androidx.core's complex-colour inflater, whose ColorStops is
// private): the colours of a gradient and their offsets, from its <item> children or from its start/center/end colours.
package unnamed

class ColorStops(@JvmField val colors: IntArray, @JvmField val offsets: FloatArray?) {

    constructor(colors: List<Int>, offsets: List<Float>) : this(colors.toIntArray(), offsets.toFloatArray())

    constructor(startColor: Int, endColor: Int) : this(intArrayOf(startColor, endColor), floatArrayOf(0f, 1f))

    constructor(startColor: Int, centerColor: Int, endColor: Int) :
        this(intArrayOf(startColor, centerColor, endColor), floatArrayOf(0f, 0.5f, 1f))
}
