// The toolbars' button background under the name SettingsSyncTask's button rows call (kinds 2, 13, 22, 24).
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.core.graphics.ColorUtils

object ToolbarUtils {
    /**
     * A borderless ripple for a button drawn over parentColor: dark on a light parent, light on a
     * dark one (0 counts as dark), so the touch feedback stays visible on either.
     */
    @JvmStatic
    fun createRipple(context: Context, parentColor: Int): Drawable {
        val light = parentColor != 0 && ColorUtils.calculateLuminance(parentColor) > 0.5
        val ripple = if (light) 0x33000000 else 0x33FFFFFF
        return RippleDrawable(ColorStateList.valueOf(ripple), null, null)
    }
}
