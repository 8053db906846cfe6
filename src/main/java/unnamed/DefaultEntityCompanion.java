package unnamed;

import kotlinx.serialization.KSerializer;

/** DefaultEntity's companion (as RecordCompanion is FilterListEntityState's): hands out its serializer. */
public final class DefaultEntityCompanion {
    public final KSerializer serializer() {
        return DefaultEntitySerializer.INSTANCE;
    }
}
