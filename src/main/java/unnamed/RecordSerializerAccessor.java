package unnamed;

public final class RecordSerializerAccessor {
    /**
     * Always returns the single static instance held in bo2.a.
     */
    public final ro2 serializer() {
        return bo2.a;
    }
}
