/*
 * Exposes a UserScriptRepository as a TransitionDelegate; the class adds nothing beyond holding
 * it.
 */
package unnamed;

public final class TransitionDelegateHolder implements TransitionDelegate {
    public final UserScriptRepository delegate;

    public TransitionDelegateHolder(UserScriptRepository userScriptRepository) {
        this.delegate = userScriptRepository;
    }
}
