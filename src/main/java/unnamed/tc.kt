// Stands for Crashlytics' analytics event logger (Firebase Crashlytics is not on the class path): o is logEvent, handed
// the app-exception event's params (TextViews kind 8 and DelegatingHolder2 implement it).
package unnamed

import android.os.Bundle

interface tc {
    fun o(bundle: Bundle?)
}
