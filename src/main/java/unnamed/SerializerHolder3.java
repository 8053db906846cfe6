package unnamed;

public final class SerializerHolder3 {
    /**
     * Always returns the shared ReportSerializer instance; nothing is created per call.
     */
    public final ad3 serializer() {
        return ReportSerializer.INSTANCE;
    }
}
