/*
 * Three serializable launch modes; serializerLazy builds a simple enum serializer over values(),
 * under the serial name unnamed.LaunchMode, the first time it is asked.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum LaunchMode {
    INTENT,
    DEFAULT,
    CUSTOM_TAB;

    public static final LaunchModeCompanion Companion = new LaunchModeCompanion();
    public static final Lazy serializerLazy;

    static {
        serializerLazy = ViewUtils.createDataStoreDelegate(2, () -> EnumsKt.createSimpleEnumSerializer("unnamed.LaunchMode", values()));
    }
}
