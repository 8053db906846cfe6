package unnamed;

public final class OpenPatternEntryCompanion {
    public final KSerializer serializer() {
        return OpenOthersPatternActionSerializer.INSTANCE;
    }
}
