package unnamed;

import kotlinx.serialization.KSerializer;

/** LayoutEntry's companion: its serializer (LayoutEntrySerializer). */
public final class LayoutEntryCompanion {
    public final KSerializer serializer() {
        return LayoutEntrySerializer.INSTANCE;
    }
}
