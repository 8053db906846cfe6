// Named only by DialogClickHandler2 kind 3 that no file creates; members from those calls.
package unnamed;

/** Shows the formatted value picked in the dialog. */
public interface ValueDisplay {
    void display(CharSequence text);
}
