// Stands for androidx.core.graphics.ColorUtils (withAlpha = setAlphaComponent, blend = compositeColors, the 3-arg blend = blendARGB).
package unnamed

import androidx.core.graphics.ColorUtils

object ColorBlend {
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun blend(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /** fg mixed into background: ratio 0 gives fg, 1 gives background (TabAdapter3's unselected card tint). */
    @JvmStatic
    fun blend(fg: Int, ratio: Float, background: Int): Int = ColorUtils.blendARGB(fg, background, ratio)
}
