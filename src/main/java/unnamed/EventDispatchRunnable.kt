package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

/** Hands one lifecycle event to the registry, once, however often it runs. */
class EventDispatchRunnable(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
  private var done = false

  override fun run() {
    if (!done) {
      registry.handleLifecycleEvent(event)
      done = true
    }
  }
}
