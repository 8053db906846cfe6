package unnamed;

public final class SerializersHolder {
    /**
     * Always returns the same DataSerializer instance, whichever holder is asked.
     */
    public final ro2 serializer() {
        return DataSerializer.INSTANCE;
    }
}
