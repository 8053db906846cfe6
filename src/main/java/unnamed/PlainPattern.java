// DomainPatternParser's rule-check result for an element-hiding rule whose domains, separator and body were accepted (a SpanMarker, as InvalidSpan is for a rejected rule); callers use no member of it.
package unnamed;

public final class PlainPattern implements SpanMarker {
    public static final PlainPattern INSTANCE = new PlainPattern();

    private PlainPattern() {
    }

    @Override
    public String toString() {
        return "PlainPattern";
    }
}
