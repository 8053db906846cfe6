// Stands for kotlin.jvm.internal.Reflection: a(Class) forwards to getOrCreateKotlinClass; field a is the stdlib's default ReflectionFactory (Reflection's own is private).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class iz3 {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
