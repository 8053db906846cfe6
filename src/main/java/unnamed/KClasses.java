// Stands for kotlin.jvm.internal.Reflection: get forwards to getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

public final class KClasses {
    public static ClassReference get(Class cls) {
        return (ClassReference) Reflection.getOrCreateKotlinClass(cls);
    }
}
