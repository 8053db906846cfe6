package unnamed;

import kotlinx.serialization.KSerializer;

/** MainMenuAction's companion: the action's serializer. */
public final class MainMenuActionCompanion {
    public final KSerializer serializer() {
        return MainMenuActionSerializer.INSTANCE;
    }
}
