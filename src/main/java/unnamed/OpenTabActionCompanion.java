package unnamed;

import kotlinx.serialization.KSerializer;

/** OpenTabAction's companion: the action's serializer. */
public final class OpenTabActionCompanion {
    public final KSerializer serializer() {
        return OpenTabActionSerializer.INSTANCE;
    }
}
