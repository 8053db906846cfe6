package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.ColorUtils

/** A page's saved favicon, as the favicon service hands it to list rows and shortcuts. */
class Favicon(@JvmField val bitmap: Bitmap) {
    /**
     * True when the icon's mean opaque colour stands out from [background] by the 3:1 contrast
     * ratio asked of graphical objects (WCAG non-text contrast); rows give a low-contrast icon a backdrop.
     */
    fun contrastsWith(background: Int): Boolean {
        var r = 0L; var g = 0L; var b = 0L; var n = 0L
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (p in pixels) {
            if (Color.alpha(p) < 128) continue
            r += Color.red(p); g += Color.green(p); b += Color.blue(p); n++
        }
        if (n == 0L) return false
        val mean = Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
        return ColorUtils.calculateContrast(mean, ColorUtils.setAlphaComponent(background, 255)) >= 3.0
    }
}
