package unnamed;

import kotlinx.serialization.KSerializer;

/** VibrateAction's companion: the action's serializer. */
public final class VibrateCompanion {
    public final KSerializer serializer() {
        return VibrateActionSerializer.INSTANCE;
    }
}
