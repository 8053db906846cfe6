package unnamed;

public final class ConfigCompanion {
    /**
     * Returns the serializer for search engine entries.
     */
    public final ro2 serializer() {
        // Always returns the same shared serializer instance.
        return SearchEngineEntrySerializer.INSTANCE;
    }
}
