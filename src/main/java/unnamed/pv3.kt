// Stands for Crashlytics' analytics event receiver (Firebase Crashlytics is not on the class path): i is onEvent,
// handed each analytics event's params and name (TextViews kind 8 counts its latch down on "_ae").
package unnamed

import android.os.Bundle

interface pv3 {
    fun i(bundle: Bundle?, name: String?)
}
