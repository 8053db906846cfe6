package unnamed;

/**
 * The (kind, payload) shape of ServiceFactory that MatchPattern creates for its pathRegex lazy (kind 24).
 * A path with '*' is matched, ignoring case, by the WildcardHost built once from it.
 */
public final class ServiceFactory6 implements Supplier2 {
    public final int kind;
    public final MatchPattern pattern;

    public ServiceFactory6(int kind, MatchPattern pattern) {
        this.kind = kind;
        this.pattern = pattern;
    }

    @Override
    public final Object create() {
        return new WildcardHost(this.pattern.path);
    }
}
