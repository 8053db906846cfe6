package unnamed;

/**
 * Declares no members of its own; the Koin graph binds it as NoOpContract.
 */
public final class NoOpImpl implements NoOpContract {
}
