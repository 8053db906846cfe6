package unnamed;

/** An open-pattern rule's target: a custom tab (UrlNavigator's name; UrlNavigationHandler's CustomTabsTarget). */
public final class CustomTabTarget {
    public static final CustomTabTarget INSTANCE = new CustomTabTarget();

    private CustomTabTarget() {
    }
}
