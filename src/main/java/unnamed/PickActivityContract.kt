package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

/**
 * The system activity picker that OpenUrlPatternDialog injects: it lists the activities that can
 * open the given intent (Intent.ACTION_PICK_ACTIVITY) and gives back the picked one's ActivityInfo,
 * or null when the pick is cancelled or the activity cannot be found.
 */
class PickActivityContract(private val context: Context) : ActivityResultContract<Intent, ActivityInfo?>() {
    override fun createIntent(context: Context, input: Intent): Intent =
        Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, input)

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
