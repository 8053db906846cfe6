package unnamed;

/** A filter-rule checker as TextChangeListener2 holds it (PatternParser is one); no member of its own. */
public interface FilterValidator {
}
