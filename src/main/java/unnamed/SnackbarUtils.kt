/*
 * Builds short-duration snackbars anchored to the activity's content view but does not show them.
 * The resource variant resolves its string first, then hands it to the text variant.
 */
package unnamed

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Short messages shown at the bottom of an activity's content. */
object SnackbarUtils {
    @JvmStatic
    fun makeTextSnackbar(activity: Activity, text: CharSequence): Snackbar =
        Snackbar.make(activity.findViewById<android.view.View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT)

    @JvmStatic
    fun makeResSnackbar(activity: Activity, @StringRes resId: Int): Snackbar =
        makeTextSnackbar(activity, activity.getString(resId))
}
