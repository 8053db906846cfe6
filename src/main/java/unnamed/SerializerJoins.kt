// Thin joins: jc3.a() stands for the default Json as the
// xa3 StringFormat join, and su4 for Firebase remote config.
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object jc3 {
    @JvmStatic
    fun a(): xa3 = xa3(JsonProvider.getJson())
}

typealias su4 = FirebaseRemoteConfig
