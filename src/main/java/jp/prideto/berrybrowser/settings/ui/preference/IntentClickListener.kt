/*
 * Opens a fixed Intent when a preference is clicked, and shows a toast instead when no activity
 * can take it.
 */
package jp.prideto.berrybrowser.settings.ui.preference

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.makeToast

class IntentClickListener(
    val intent: Intent,
    val context: Context,
) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Resolving first skips the launch when nothing handles the intent; the catch still logs a
        // launch that throws ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            try {
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                Logger.instance.error(e)
            }
        }
        // Reached when resolution fails or the launch throws; true is still returned, so the click
        // counts as handled.
        context.makeToast(R.string.message_could_not_find_assoc_app).show()
        return true
    }

}
