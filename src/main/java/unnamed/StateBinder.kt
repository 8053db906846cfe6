// kotlinx.serialization's SerializersModuleBuilder as ActionBindings names it: the project's copy SharedStateHolder kind 13
// (TypeAdapterRegistry2's registry); register = contextual, build = copy. Forwards only.
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class StateBinder private constructor(@JvmField val holder: SharedStateHolder) {
    constructor(kind: Int) : this(SharedStateHolder(kind))

    @Suppress("UNCHECKED_CAST")
    fun register(kClass: KClass<*>, serializer: KSerializer<*>) {
        holder.contextual(kClass as KClass<Any>, serializer as KSerializer<Any>)
    }

    fun build(): StateBinder = StateBinder(holder.copy())
}
