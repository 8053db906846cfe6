// Stands for kotlin.jvm.internal.Reflection: kotlinClass is its getOrCreateKotlinClass.
package unnamed;

import kotlin.reflect.KClass;

public final class Reflection {
    public static KClass kotlinClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
