/*
 * Collects the swipe settings' first data source value flow, handing each emitted value to a
 * SwipeGestureCountUpdater built from this preference and fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.SwipeGestureSettings
import kotlinx.coroutines.flow.collect

suspend fun Preference.ActionSwipeFlowCollectorA(
    fragment: ActionSettingsFragment.SwipeGestureFragment
) {
    (fragment.swipeProvider.value as SwipeGestureSettings)
        .dataSource
        .valueFlow
        .collect(SwipeGestureCountUpdater(this, fragment))
}
