// Holder of CrashlyticsLogger.newMatcher's matcher for the pattern "*": the wildcard matcher of "*" with no anchors.
package unnamed;

public final class UninitializedValue {
    public static final RequestMatcher WILDCARD = new WildcardMatcher("*", false, false, false, false);

    private UninitializedValue() {
    }
}
