// Stands for androidx.core.graphics.drawable.DrawableKt (M = toBitmap with its default size and config).
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

object f37 {
    @JvmStatic
    fun M(drawable: Drawable): Bitmap = drawable.toBitmap()
}
