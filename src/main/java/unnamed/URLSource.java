// Named only by DialogClickListener2 kind 19 that no file creates; members from those calls.
package unnamed;

/** One row of SelectionDialog's list: the value handed on when the row is chosen. */
public final class URLSource {
    public final String value;

    public URLSource(String value) {
        this.value = value;
    }
}
