/*
 * Supplies the shared DialogActionSerializer instance that kotlinx.serialization encodes and
 * decodes with.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DialogActionCompanion {
    public final KSerializer serializer() {
        return DialogActionSerializer.INSTANCE;
    }
}
