// Named only by MultiTask kind 7 (writes the label text it picks from a switch state) and ActionClickListener2 kind 5
// (no file creates it; clears the text); members from those calls.
package unnamed;

/** Holds a label's text. */
public final class TextHolder {
    public CharSequence text;

    public final void setText(CharSequence text) {
        this.text = text;
    }
}
