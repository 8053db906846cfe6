// Named only by ComponentHolder kind 29 that no file creates; members from those calls.
package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.CopyOnWriteArrayList

/** The window-layout source whose registry holds the activities' layout callbacks. */
class WindowBackend(@JvmField val registry: CallbackRegistry)

/** The registered layout callbacks. */
class CallbackRegistry {
  @JvmField val callbacks = CopyOnWriteArrayList<ActivityCallback>()
}

/** One activity's layout callback; [lastState] is the layout last handed to [consumer]. */
class ActivityCallback(@JvmField val activity: Activity, @JvmField val consumer: Consumer<WindowLayoutInfo>) {
  @JvmField var lastState: WindowLayoutInfo? = null
}
