// Thin joins: zl(element, kind) stands for kotlinx.serialization's list serializer
// (ListSerializer(element); the kind of the merged class changes nothing), jc3.a() for the default Json as the
// xa3 StringFormat join, and su4 for Firebase remote config.
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Suppress("UNCHECKED_CAST")
class zl(element: KSerializer<*>, kind: Byte) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)

object jc3 {
    @JvmStatic
    fun a(): xa3 = xa3(JsonProvider.getJson())
}

typealias su4 = FirebaseRemoteConfig
