/*
 * Hands out GestureTemplate's serializer; every call returns the one shared DefaultHolder2
 * instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GestureTemplateCompanion {
    /** GestureTemplate's serializer, DefaultHolder2.INSTANCE. */
    public final KSerializer serializer() {
        return DefaultHolder2.INSTANCE;
    }
}
