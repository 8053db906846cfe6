package unnamed

import android.content.pm.ActivityInfo
import androidx.activity.result.ActivityResultCallback

/**
 * What a pick of PickActivityContract does, by kind: 29 stores the picked activity in
 * OpenUrlPatternDialog's entry (applyResolvedActivity). No file creates another kind.
 */
class ActivityPickedCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityInfo?> {
    override fun onActivityResult(result: ActivityInfo?) {
        when (kind) {
            29 -> OpenUrlPatternDialog.applyResolvedActivity(target as OpenUrlPatternDialog, result)
        }
    }
}
