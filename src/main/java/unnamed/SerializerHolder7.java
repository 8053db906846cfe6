package unnamed;

public final class SerializerHolder7 {
    public final ValueSerializer serializer() {
        return CosmeticRulesIndexingSerializer.INSTANCE;
    }
}
