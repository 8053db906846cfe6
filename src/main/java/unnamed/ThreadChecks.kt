package unnamed

import android.os.Looper

/** Thread checks for work that must not run on the main thread. */
object ThreadChecks {
  @JvmStatic fun checkBackgroundThread() {
    check(Looper.getMainLooper() != Looper.myLooper()) { "Must not be called on the main thread" }
  }
}
