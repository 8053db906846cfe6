package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/** Type checks called under this name. */
object TypeChecks {
  /** The value when it is an instance of [type], else null. */
  @JvmStatic fun safeCast(type: KClass<*>, value: Any?): Any? = type.safeCast(value)
}
