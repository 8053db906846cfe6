// DomainPatternParser's rule-check result for a network rule with neither a prefix nor options, which matches any address (a SpanMarker, as InvalidSpan is for a rejected rule); callers use no member of it.
package unnamed;

public final class AnyPattern implements AcceptedResult {
    public static final AnyPattern INSTANCE = new AnyPattern();

    private AnyPattern() {
    }

    @Override
    public String toString() {
        return "AnyPattern";
    }
}
