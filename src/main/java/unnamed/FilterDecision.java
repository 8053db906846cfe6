package unnamed;

/**
 * Outcome of matching a request against the domain rules: AllowDecision, Block or NoMatch.
 */
public interface FilterDecision {
}
