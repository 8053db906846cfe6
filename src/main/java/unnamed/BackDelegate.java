package unnamed;

/**
 * Takes a back press that a screen's search mode does not consume (ActionCallback2's back-press
 * callbacks hand it on while the search is active).
 */
public interface BackDelegate {
    void onBack();
}
