package unnamed;

/** An open-pattern rule's target: a custom tab (UrlNavigationHandler). */
public final class CustomTabsTarget {
    public static final CustomTabsTarget INSTANCE = new CustomTabsTarget();

    private CustomTabsTarget() {
    }
}
