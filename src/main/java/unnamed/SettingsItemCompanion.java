package unnamed;

public final class SettingsItemCompanion {
    public final KSerializer serializer() {
        return SettingsItemSerializer.INSTANCE;
    }
}
