// The site settings screen's name for the project's lifecycle helper (AudioCountLaunchCoroutine,
// SiteSettingsLaunchCoroutine): the block runs each time the fragment is STARTED (unnamed.runLoader).
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import unnamed.runLoader

suspend fun Fragment.runWhenStarted(block: suspend CoroutineScope.() -> Unit) = runLoader(block)
