package unnamed;

/** An open-pattern rule's target: the first other app that handles the URL (UrlNavigationHandler). */
public final class ResolverTarget {
    public static final ResolverTarget INSTANCE = new ResolverTarget();

    private ResolverTarget() {
    }
}
