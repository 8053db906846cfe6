package unnamed;

/**
 * Subclasses decide whether a target matches and supply the rule array for it.
 */
public abstract class PatternFilter {
	public abstract boolean matches(MatchTarget target);

	public abstract EventChannel[] getRules(MatchTarget target);
}
