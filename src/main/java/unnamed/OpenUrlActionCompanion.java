package unnamed;

import kotlinx.serialization.KSerializer;

/** OpenUrlAction's companion: the action's serializer. */
public final class OpenUrlActionCompanion {
    public final KSerializer serializer() {
        return OpenUrlActionSerializer.instance;
    }
}
