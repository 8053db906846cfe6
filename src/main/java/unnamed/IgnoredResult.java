// A filter-validator result kind (a SpanMarker, as AcceptedResult is): TextChangeListener2 and ValidatingTextWatcher only test
// `instanceof IgnoredResult` to show the helper text with no error; no file creates one, so it has no members.
package unnamed;

public interface IgnoredResult extends SpanMarker {
}
