package unnamed;

/**
 * What the intent dispatcher hands an intent it could not open to (Koin's LoaderPair.secondary).
 * The dispatcher calls the implementation's own method, so the role declares none.
 */
public interface IntentHandler {
}
