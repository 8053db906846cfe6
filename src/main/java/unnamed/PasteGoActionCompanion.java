package unnamed;

import kotlinx.serialization.KSerializer;

/** PasteGoAction's companion: the action's serializer. */
public final class PasteGoActionCompanion {
    public final KSerializer serializer() {
        return PasteGoActionSerializer.INSTANCE;
    }
}
