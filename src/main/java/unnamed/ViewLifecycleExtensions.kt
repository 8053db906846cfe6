// The settings screens' form of the project's lifecycle helper (CameraCountLaunch, SiteSettingsPreferenceUpdate): run the
// block each time the fragment's view is STARTED, as runLoader does for an owner.
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun withViewLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) =
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
