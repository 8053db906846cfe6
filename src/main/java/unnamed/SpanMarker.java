package unnamed;

/**
 * Type of a rule-check result such as InvalidSpan; its callers use no member of it.
 */
public interface SpanMarker {
}
