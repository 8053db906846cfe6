// Forwards to Koin's own members under the names ComponentHolder.kt's Koin registry code uses.
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/** A Koin instance factory of any bean type. */
typealias AnyInstanceFactory = InstanceFactory<*>

/** A Koin single-instance factory of any bean type. */
typealias AnySingleFactory = SingleInstanceFactory<*>

/** The bean definition the factory creates from (Koin's beanDefinition). */
val InstanceFactory<*>.definition: BeanDefinition<*>
  get() = beanDefinition

/** Whether the logger logs at [level] (Koin's isAt). */
fun Logger.checkLevel(level: Level): Boolean = isAt(level)
