// Stands for kotlin.jvm.internal.Reflection: each member forwards to Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * For the same Class all four names give equal KClass values, because KClass equality follows the
 * wrapped Java class, so callers may mix names freely.
 */
public final class ClassRefs {
    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass createClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass get(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
