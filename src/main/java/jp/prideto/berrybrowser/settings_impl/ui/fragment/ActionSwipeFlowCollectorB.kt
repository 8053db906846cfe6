/*
 * Collects the swipe settings' second data source value flow, handing each emitted value to a
 * SwipeGestureCountUpdaterTwo built from this preference and fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import unnamed.SwipeGestureSettings
import kotlinx.coroutines.flow.collect

suspend fun Preference.ActionSwipeFlowCollectorB(
    fragment: ActionSettingsFragment.SwipeGestureFragment
) {
    (fragment.swipeProvider.value as SwipeGestureSettings)
        .secondDataSource
        .valueFlow
        .collect(SwipeGestureCountUpdaterTwo(this, fragment))
}
