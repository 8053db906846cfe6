// Stands for kotlin.jvm.JvmClassMappingKt (the KClass.java mapping), as ActionModeHolder's view-model provider calls it.
package unnamed

import kotlin.reflect.KClass

object ClassMapping {
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java
}
