// Stands for kotlin.jvm.internal.Reflection: getOrCreateKotlinClass, get and kotlinClass forward to getOrCreateKotlinClass; factory is the stdlib's default ReflectionFactory (a new ReflectionFactory()).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ClassReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassReflection() {
    }

    public static KClass getOrCreateKotlinClass(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public static KClass get(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }

    public static KClass kotlinClass(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}
