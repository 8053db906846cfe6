package unnamed;

/**
 * A domain restriction of a filter rule: hostPattern lists the domains, "~" marking the excluded
 * ones, or is null when there are none.
 */
public final class HostRule {
    public final MethodList hostPattern;

    public HostRule(MethodList hostPattern) {
        this.hostPattern = hostPattern;
    }
}
