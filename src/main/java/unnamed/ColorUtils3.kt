// Stands for com.google.android.material.color.MaterialColors' colour-role helpers (a colour at another tone, light check).
package unnamed

import android.content.Context
import com.google.android.material.color.MaterialColors
import com.google.android.material.color.utilities.Hct

object ColorUtils3 {
    /** The colour at the given tone (0 black to 100 white), as MaterialColors builds its colour roles. */
    @JvmStatic
    fun shift(color: Int, tone: Int): Int {
        val hct = Hct.fromInt(color)
        hct.setTone(tone.toDouble())
        return hct.toInt()
    }

    @JvmStatic
    fun isLightColor(color: Int): Boolean = MaterialColors.isColorLight(color)

    /** The theme colour of attr, or null when the theme lacks it (MaterialColors.getColorOrNull; BitmapLoader's frame check). */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int? = MaterialColors.getColorOrNull(context, attr)
}

/** The theme colour of attr, or default when the theme lacks it (MaterialColors.getColor). */
fun Context.resolveThemeColor(attr: Int, default: Int): Int = MaterialColors.getColor(this, attr, default)

fun Context.resolveThemeColorOrNull(attr: Int): Int? = MaterialColors.getColorOrNull(this, attr)
