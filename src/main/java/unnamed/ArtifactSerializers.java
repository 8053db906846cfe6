package unnamed;

public final class ArtifactSerializers {

    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final ro2 serializer() {
        return FilterListEntityStateSerializer.INSTANCE;
    }
}
