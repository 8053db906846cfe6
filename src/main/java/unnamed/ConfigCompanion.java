package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    /**
     * Returns the serializer for search engine entries.
     */
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return SearchEngineEntrySerializer.INSTANCE;
    }
}
