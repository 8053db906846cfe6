package unnamed;

import kotlinx.serialization.KSerializer;

/** NewTabPatternEntry's companion: the entry's serializer (its fields id, pattern, is_enabled, match_pattern, background). */
public final class NewTabPatternEntryCompanion {
    public final KSerializer serializer() {
        return NewTabPatternActionSerializer.INSTANCE;
    }
}
