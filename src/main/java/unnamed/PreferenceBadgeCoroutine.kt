/*
 * Keeps a settings row in step with remote config. Each launched instance collects configUpdates
 * while the fragment's view lifecycle allows. On each true update it turns the row into a warning
 * or info notice, with a tinted icon and with a title and summary read from the config. The kind
 * byte, set by the four-argument constructor, picks which of the two paths runs.
 */
package unnamed

import jp.prideto.berrybrowser.R
import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PreferenceBadgeCoroutine(
    private val fragment: MainSettingsFragment,
    private val preference: Preference,
) : suspend (CoroutineScope) -> Unit {
    /** MainSettingsFragment launches kind 2 with its warning row and kind 5 with its info row. */
    private var kind: Byte = 2

    /** MainSettingsFragment's form (fragment, row, the compiled lambda's continuation slot, kind). */
    constructor(fragment: MainSettingsFragment, preference: Preference, completion: Continuation<*>?, kind: Byte) : this(fragment, preference) {
        this.kind = kind
    }

    /**
     * Only kind 5 runs the info path; every other value, including the default 2, runs the warning
     * path.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 5) observeInfoBadge() else observeWarningBadge()

    suspend fun observeWarningBadge() {
        repeatOnViewLifecycle(fragment) {
            collectValues((fragment.getRemoteConfig() as RemoteConfig).configUpdates) { updated ->
                showWarningBadge(updated)
            }
            // Thrown only if collection of configUpdates ever returns.
            error("SharedFlow never completes, this call should never return.")
        }
    }

    suspend fun showWarningBadge(updated: Boolean) {
        val context = preference.context
        // A false update or a disabled flag leaves the row untouched, so an earlier icon, text and
        // visibility stay as they were.
        if (updated) {
            if ((fragment.getRemoteConfig() as RemoteConfig).getBoolean("warning_enable")) {
                val drawable = ClipboardUtils.getDrawableOrThrow(
                    context, R.drawable.ic_warning_24px, null
                )
                // mutate() gives this drawable its own state, so the amber tint does not reach
                // other users of the same resource.
                drawable.mutate().setTint(context.getColor(R.color.amber_A700))

                preference.icon = drawable
                preference.title = (fragment.getRemoteConfig() as RemoteConfig).getString("warning_title")
                preference.summary = (fragment.getRemoteConfig() as RemoteConfig).getString("warning_summary")
                preference.isVisible = true
            }
        }
    }

    suspend fun observeInfoBadge() {
        repeatOnViewLifecycle(fragment) {
            collectValues((fragment.getRemoteConfig() as RemoteConfig).configUpdates) { updated ->
                showInfoBadge(updated)
            }
            error("SharedFlow never completes, this call should never return.")
        }
    }

    suspend fun showInfoBadge(updated: Boolean) {
        val context = preference.context
        if (updated) {
            // Same steps as showWarningBadge, but with the info icon and the info_ keys; the tint
            // is the same amber.
            if ((fragment.getRemoteConfig() as RemoteConfig).getBoolean("info_enable")) {
                val drawable = ClipboardUtils.getDrawableOrThrow(
                    context, R.drawable.ic_info_24px, null
                )
                drawable.mutate().setTint(context.getColor(R.color.amber_A700))

                preference.icon = drawable
                preference.title = (fragment.getRemoteConfig() as RemoteConfig).getString("info_title")
                preference.summary = (fragment.getRemoteConfig() as RemoteConfig).getString("info_summary")
                preference.isVisible = true
            }
        }
    }
}
