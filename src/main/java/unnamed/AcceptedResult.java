package unnamed;

/**
 * The rule-check result TextChangeListener2 treats as accepted: DomainPatternParser's AnyPattern (a
 * plain domain or pattern with neither prefix nor options parses to it), which implements this.
 */
public interface AcceptedResult extends SpanMarker {
    AnyPattern INSTANCE = AnyPattern.INSTANCE;
}
