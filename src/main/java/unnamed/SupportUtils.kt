package unnamed

import android.util.Log

/** Small shared helpers called under this name. */
object SupportUtils {
  /** The items as a list, in order. */
  @JvmStatic fun <T> toList(vararg items: T): List<T> = items.toList()

  /** Logs a formatted debug message under [tag] when debug logging is on for it. */
  @JvmStatic fun logDebug(tag: String, format: String, arg: Any?) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(format, arg))
    }
  }

  /** The child view with [id] under [view], or null (androidx ViewBindings.findChildViewById). */
  @JvmStatic fun findChildViewById(view: android.view.View, id: Int): android.view.View? =
    androidx.viewbinding.ViewBindings.findChildViewById(view, id)
}
