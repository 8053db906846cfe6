// Named only by OnClickHandler kind(s) 4 that no file creates; members from those calls.
package unnamed;

/** The number-input popup whose edit text OnClickHandler kind 4 fills with the selected value. */
public final class PopupMenu {
    public Object editText;

    // Named only by DeferredRunnable's default kind that no file creates: the executor it posts on; no file sets it.
    public Object executor;
}
