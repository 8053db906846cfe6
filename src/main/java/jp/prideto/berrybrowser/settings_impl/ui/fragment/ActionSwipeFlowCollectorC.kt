/*
 * Collects the swipe settings' third data source value flow, handing each emitted value to a
 * SwipeGestureCountUpdaterThree built from this preference and fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.SwipeGestureSettings
import kotlinx.coroutines.flow.collect

suspend fun Preference.ActionSwipeFlowCollectorC(
    fragment: ActionSettingsFragment.SwipeGestureFragment
) {
    (fragment.swipeProvider.value as SwipeGestureSettings)
        .thirdDataSource
        .valueFlow
        .collect(SwipeGestureCountUpdaterThree(this, fragment))
}
