package unnamed;

import kotlinx.serialization.KSerializer;

/** CustomIconAction's companion: the action's serializer. */
public final class CustomIconActionCompanion {
    public final KSerializer serializer() {
        return CustomIconActionSerializer.instance;
    }
}
