package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The app's shared kotlinx Json instance.
 */
object JsonProvider {
    /** The default Json with the subclasses of CapacityHint's polymorphic indexSet (IndexSetSerializer) registered. */
    private val json = Json {
        serializersModule = SerializersModule { polymorphic(IndexSet::class, NetworkRuleIndexSet::class, NetworkRuleIndexSetSerializer) }
    }

    @JvmStatic
    fun getJson(): Json = json

    @JvmStatic
    fun json(): Json = json

    /** The same instance under CoroutineBlock kind 2's name. */
    @JvmStatic
    fun get(): Json = json

    /** The same instance under StatesSaver's name. */
    @JvmStatic
    fun cachedDispatcher(): Json = json
}
