/*
 * Exposes a UserScriptRepository as a TransitionDelegateSource; the class adds nothing beyond
 * holding it.
 */
package unnamed;

public final class TransitionDelegateHolder2 implements TransitionDelegateSource {
    public final UserScriptRepository delegate;

    public TransitionDelegateHolder2(UserScriptRepository userScriptRepository) {
        this.delegate = userScriptRepository;
    }
}
