// Stands for kotlin.jvm.internal.Reflection: resolveClass forwards to Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassResolver {
    public static KClass resolveClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
