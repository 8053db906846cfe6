// The project's dp/px conversions and window bounds (Java callers: ViewUtilsKt).
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import androidx.window.layout.WindowMetricsCalculator

fun dpToPx(dp: Int): Int = ViewUtils.dpToPx(dp)

fun dpToPx(dp: Float): Int = ViewUtils.dpToPx(dp)

/**
 * Without this JVM name, the extension would compile to a static dpToPx(int) and clash with the
 * top-level dpToPx(dp: Int) above.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = ViewUtils.dpToPx(this)

val Int.dpToPx: Int
    get() = ViewUtils.dpToPx(this)

/**
 * Float division keeps fractions: 300 px at density 2.0 gives 150.0 dp, and 3 px at 2.0 gives 1.5.
 */
fun pxToDp(px: Int, metrics: DisplayMetrics): Float = px / metrics.density

fun pxToDp(px: Int, density: Float): Float = px / density

/**
 * Takes its density from ViewUtils.getDisplayMetrics() instead of a caller-supplied value.
 */
fun Int.pxToDp(): Float = this / ViewUtils.getDisplayMetrics().density

/**
 * The current window's bounds in pixels, from the activity's present size.
 */
fun windowBounds(activity: Activity): Rect =
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds

/** ResourcesCompat.getDrawable over the context's resources (ViewUtils.getThemedDrawable). */
fun Context.getThemedDrawable(resId: Int, theme: Resources.Theme?) = ViewUtils.getThemedDrawable(this, resId, theme)
