package unnamed;

/** An open-pattern rule's target: the first other app that handles the URL (UrlNavigator's name; UrlNavigationHandler's ResolverTarget). */
public final class DefaultTarget {
    public static final DefaultTarget INSTANCE = new DefaultTarget();

    private DefaultTarget() {
    }
}
