// The filter-rule checker type DomainPatternParser implements: parse(rule) gives a SpanMarker (InvalidSpan for a rejected rule).
package unnamed;

public interface PatternParser extends DefaultFilterValidator {
    SpanMarker parse(String rule);

    /** parse under the name TextChangeListener2's rule fields call. */
    @Override
    default SpanMarker validate(String rule) {
        return parse(rule);
    }
}
