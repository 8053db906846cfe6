package unnamed;

public final class FlagStore implements FlagSource {
    public final ValueState enabled;
    public final HashSet2 listeners;

    public FlagStore() {
        HashSet2 sharedSet = SetDefaults.EMPTY;
        this.listeners = new HashSet2();
        // Starts disabled, with its own empty listener set.
        this.enabled = StateFactory.of(Boolean.FALSE);
    }
}
