package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the same shared CosmeticRulesIndexingSerializer instance.
     */
    public final ro2 serializer() {
        return CosmeticRulesIndexingSerializer.INSTANCE;
    }
}
