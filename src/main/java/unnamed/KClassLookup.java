// Stands for kotlin.jvm.internal.Reflection's getOrCreateKotlinClass (WebBottomSheetFragment's Koin look-ups).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClassLookup {
    private KClassLookup() {
    }

    /**
     * Forwards javaClass unchanged to Reflection.getOrCreateKotlinClass; Koin keys its definitions
     * by KClass, so look-ups need this form.
     */
    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
