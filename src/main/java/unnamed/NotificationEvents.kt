// The events BrowserActivityTask kind 8 posts after the remote-config notifications; no file shows more of them.
package unnamed

/** Posted once the update notification was shown or its job was scheduled. */
object VersionNotificationEvent

/** Posted once the interstitial notification job was scheduled. */
object InterstitialNotificationEvent
