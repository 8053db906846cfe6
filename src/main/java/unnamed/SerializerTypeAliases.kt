// Stand for kotlin.reflect.KClass and kotlinx.serialization.KSerializer under the names SharedStateHolder (its serializers-module kinds) and ActionModeHolder use.
package unnamed

typealias KClassRef = kotlin.reflect.KClass<*>

typealias SerializerRef = kotlinx.serialization.KSerializer<*>
