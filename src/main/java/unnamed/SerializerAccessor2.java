package unnamed;

public final class SerializerAccessor2 {
    public final KSerializer serializer() {
        return CapacityHintSerializer.INSTANCE;
    }
}
