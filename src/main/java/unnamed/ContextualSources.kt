// Named only by SharedStateHolder's serializers-module kinds (kotlinx.serialization's ContextualProvider, which is
// internal to the library, under made-up names): what a contextual registration holds, and the two collector calls
// that replay it through SerializersModuleCollector's public contextual(...) members.
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/** A contextual registration: gives the serializer for a class, from its type arguments' serializers. */
sealed class ContextualSource {
    abstract fun provide(typeArgumentsSerializers: List<*>): KSerializer<*>?
}

/** A registration of one serializer, whatever the type arguments. */
class FixedContextualSource(@JvmField val serializer: KSerializer<*>) : ContextualSource() {
    override fun provide(typeArgumentsSerializers: List<*>): KSerializer<*> = serializer

    override fun equals(other: Any?): Boolean = other is FixedContextualSource && other.serializer == serializer

    override fun hashCode(): Int = serializer.hashCode()
}

/** A registration by a provider that builds the serializer from the type arguments' serializers. */
class TypeArgumentContextualSource(@JvmField val provider: TypeArgumentsProvider) : ContextualSource() {
    @Suppress("UNCHECKED_CAST")
    override fun provide(typeArgumentsSerializers: List<*>): KSerializer<*> =
        provider(typeArgumentsSerializers as List<KSerializer<*>>)
}

@Suppress("UNCHECKED_CAST")
fun SerializerRegistrySink.collectContextual(kClass: KClass<*>, serializer: KSerializer<*>) =
    contextual(kClass as KClass<Any>, serializer as KSerializer<Any>)

@Suppress("UNCHECKED_CAST")
fun SerializerRegistrySink.collectContextualProvider(kClass: KClass<*>, provider: TypeArgumentsProvider?) {
    if (provider != null) contextual(kClass as KClass<Any>, provider)
}
