package unnamed;

/**
 * The injected intent factory type: screens look it up by this type (Koin) and cast it to the
 * implementation whose intents they need.
 */
public interface IntentFactory {
    /**
     * The screen intent that DispatchClickListener kind 3 (the download snackbar's action) starts: the
     * implementation the window's lazy holds builds it (DataRepositoryImpl: the downloads screen); an
     * implementation with no screen of its own gives none.
     */
    default android.content.Intent createIntent() {
        return null;
    }
}
