/*
 * Abstract filter: matches tests a MatchTarget, and getRules returns an array of Continuation
 * values for the same target.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class PatternFilter {
	public abstract boolean matches(MatchTarget target);

	public abstract Continuation[] getRules(MatchTarget target);
}
