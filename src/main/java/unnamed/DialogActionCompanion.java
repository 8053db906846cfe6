package unnamed;

public final class DialogActionCompanion {
    /**
     * Always returns the single shared serializer instance. No new serializer is created per call.
     */
    public final ro2 serializer() {
        return DialogActionSerializer.INSTANCE;
    }
}
