// What BrowserActivity.startupNotifier holds for BrowserActivityTask 8 (in no file): the window (context and lifecycle owner) the update
// notification is built with, the event bus its Interstitial/VersionNotificationEvent go to, and the remote config
// whose interstitial_notification_* / version_notification_* values it reads. Members from those calls.
package unnamed

import androidx.activity.ComponentActivity

class StartupNotifier(
    val context: ComponentActivity,
    val events: EventSink,
    val remoteConfig: RemoteConfig,
)
