package unnamed;

public final class SerializerCompanion2 {

    /**
     * Always returns the shared ActionSwipeSerializer instance.
     */
    public final KSerializer serializer() {
        return ActionSwipeSerializer.INSTANCE;
    }
}
