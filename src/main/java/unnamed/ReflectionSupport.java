// Stands for kotlin.jvm.internal.Reflection: each method forwards to Reflection.getOrCreateKotlinClass; factory is the stdlib's default ReflectionFactory.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionSupport {
    /** The stdlib's default ReflectionFactory (a fresh one; Reflection's own is private), as the property-reference helpers take it. */
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();

    public static KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
