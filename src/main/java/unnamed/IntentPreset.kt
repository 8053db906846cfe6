// Named only by SuspendTaskRunner kind 17 that no file creates; members from those calls.
package unnamed

import android.content.Intent

/** Intents the app queries the package manager with. */
enum class IntentPreset {
    /** The apps' launcher activities (the app list kind 17 searches). */
    MAIN_LAUNCHER;

    fun toIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
}
