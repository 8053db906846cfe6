/*
 * Context helpers that run a PlatformCheck or switch the RescheduleReceiver component on or off
 * through the package manager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

internal suspend inline fun Context.checkReceiverEnabled() {
    PlatformCheck(this).check()
}

internal inline fun Context.setRescheduleReceiverEnabled(enabled: Boolean) {
    setComponentEnabled(packageManager, ComponentName(this, RescheduleReceiver::class.java), enabled, RECEIVER_ENABLED_CHECK)
}
