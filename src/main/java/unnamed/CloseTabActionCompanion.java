package unnamed;

import kotlinx.serialization.KSerializer;

/** CloseTabAction's companion: its serializer. */
public final class CloseTabActionCompanion {
    public final KSerializer serializer() {
        return CloseTabSerializer.INSTANCE;
    }
}
