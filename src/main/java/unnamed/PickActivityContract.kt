package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The system activity picker that OpenUrlPatternDialog injects: it lists the activities that can
 * view the given URL (Intent.ACTION_PICK_ACTIVITY) and gives back the picked one's ActivityInfo,
 * or null when the pick is cancelled or the activity cannot be found.
 */
class PickActivityContract(private val context: Context) : ActivityResultContract<SchemeParts, ActivityInfo?>() {
    /** The input is the typed pattern as one URL's parts (ListItemClickListener's chooser row): the picker lists the activities that view it. */
    override fun createIntent(context: Context, input: SchemeParts): Intent {
        val uri = Uri.Builder().scheme(input.scheme).authority(input.host).path(input.path).build()
        return Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, Intent(Intent.ACTION_VIEW, uri))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityInfo? {
        val component = intent?.component
        if (resultCode != Activity.RESULT_OK || component == null) return null
        return try {
            context.packageManager.getActivityInfo(component, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
