package unnamed;

/**
 * Adds nothing to BaseState; the source goes straight to the superclass.
 */
public final class WrapperState extends BaseState {
    public WrapperState(StateSource source) {
        super(source);
    }
}
