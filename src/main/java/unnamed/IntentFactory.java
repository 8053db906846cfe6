package unnamed;

/**
 * The injected intent factory type: screens look it up by this type (Koin) and cast it to the
 * implementation whose intents they need.
 */
public interface IntentFactory {
}
