package unnamed;

/**
 * A filter-rule checker that TextChangeListener2 asks with validate: the rule-check result of
 * PatternParser (DomainPatternParser) under that name.
 */
public interface DefaultFilterValidator extends FilterValidator {
    SpanMarker validate(String rule);
}
