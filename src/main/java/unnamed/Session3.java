package unnamed;

/**
 * The action editor's session that TaggedCallback's result branches hand an edited action to:
 * the state store the edited action is saved in, and the mapper that reads an activity result.
 */
public final class Session3 {
    public Object stateStore;
    public Object resultMapper;
}
