package unnamed;

/**
 * The domain rules' outcome when no rule decides the request (see FilterDecision).
 */
public final class NoMatch implements FilterDecision {
    public static final NoMatch INSTANCE = new NoMatch();

    private NoMatch() {
    }
}
