// Stands for Firebase's analytics connector as Crashlytics' event logger holds it (Firebase Analytics is not on the class
// path): pc is the connector type DelegatingHolder2's tc kind holds, qc the form with a(origin, name, params) = logEvent.
// Named only by DelegatingHolder2.o; no file creates one, so no event goes anywhere.
package unnamed

import android.os.Bundle

interface pc

interface qc : pc {
    fun a(origin: String, name: String, params: Bundle?)
}
