// Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls) and KClass.getSimpleName().
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ReflectionUtils {
    public static KotlinClass kotlinClass(Class cls) {
        return new KotlinClass(Reflection.getOrCreateKotlinClass(cls));
    }

    /** The KClass under the member name the callers read. */
    public static final class KotlinClass {
        public final KClass kClass;

        public KotlinClass(KClass kClass) {
            this.kClass = kClass;
        }

        public String simpleName() {
            return this.kClass.getSimpleName();
        }
    }
}
