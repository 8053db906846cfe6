// A filter-validator result kind (a SpanMarker, as IgnoredResult is): TextChangeListener2 only tests
// `instanceof PartialResult` to show the format help with no error; no file creates one, so it has no members.
package unnamed;

public interface PartialResult extends SpanMarker {
}
