// The settings screens' form of the project's lifecycle helper (CameraCountLaunch, SiteSettingsPreferenceUpdate): run the
// block each time the fragment's view is STARTED, as runLoader does for an owner.
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

// The settings screens launch it from onCreatePreferences, before the view exists: it waits for each view's owner.
suspend fun withViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) =
    fragment.viewLifecycleOwnerLiveData.asFlow().collectLatest { owner -> owner?.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

// PreferenceBadgeCoroutine's name for the same helper.
suspend fun repeatOnViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) = withViewLifecycle(fragment, block)

// Collects every value of [flow] with [collector] (PreferenceBadgeCoroutine, AdBlockCountUpdater).
suspend fun <T> collectValues(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)
