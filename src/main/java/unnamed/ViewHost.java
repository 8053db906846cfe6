// A class its creators tell apart by kind, (owner, kind): kind 6 is CrashlyticsLogger.newMatcher's regular-expression
// matcher, whose owner is the compiled RegexHolder (null when the pattern did not compile). Other files create or cast
// it for other kinds (SearchBarAnimationHelper kind 1, a cookie jar, insets onShow/onHide): their members are not
// written here.
package unnamed;

public final class ViewHost implements RequestMatcher {
    public final Object owner;
    public final byte kind;

    public ViewHost(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
