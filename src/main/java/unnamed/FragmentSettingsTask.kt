/*
 * With count zero, passes global events to a FragmentCollector for this fragment; any other count
 * emits one Unit on the fragment's updates.
 */
package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment

context(PrivacySettingsFragment)
suspend fun FragmentSettingsTask(count: Int) {
    if (count == 0) {
        // Collecting a shared flow never completes
        GlobalEvents.events.flow.collect(FragmentCollector(this@PrivacySettingsFragment, 16))
    } else {
        this@PrivacySettingsFragment.updates.emit(Unit)
    }
}
