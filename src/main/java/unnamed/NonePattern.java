// DomainPatternParser's rule-check result for a network rule whose options or prefix were accepted (a SpanMarker, as InvalidSpan is for a rejected rule); callers use no member of it.
package unnamed;

public final class NonePattern implements SpanMarker {
    public static final NonePattern INSTANCE = new NonePattern();

    private NonePattern() {
    }

    @Override
    public String toString() {
        return "NonePattern";
    }
}
