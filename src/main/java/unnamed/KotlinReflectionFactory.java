// kotlin.jvm.internal.ReflectionFactory
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Adds nothing, so it inherits every ReflectionFactory behaviour unchanged.
 */
public class KotlinReflectionFactory extends ReflectionFactory {
}
