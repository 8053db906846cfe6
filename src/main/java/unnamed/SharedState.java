package unnamed;

public abstract class SharedState {
    public static final EmitterWrapper lock = new EmitterWrapper();
    /**
     * The flow starts at Boolean.FALSE.
     */
    public static final StateHolder enabledFlow = StateFactory.create(Boolean.FALSE);
}
