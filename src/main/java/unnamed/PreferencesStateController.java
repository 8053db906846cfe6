package unnamed;

/**
 * The dialog host's ResultDispatcher under the name DialogActionListener casts it to; update is its dispatch.
 */
public interface PreferencesStateController extends ResultDispatcher {
    default void update(Action action) {
        dispatch(action);
    }
}
