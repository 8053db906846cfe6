// The filter-rule checker type DomainPatternParser implements: parse(rule) gives a SpanMarker (InvalidSpan for a rejected rule).
package unnamed;

public interface PatternParser {
    SpanMarker parse(String rule);
}
