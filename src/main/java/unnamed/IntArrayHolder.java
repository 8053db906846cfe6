// Named only by BrowserDataCoroutine kinds 5 and 6 that no file creates; members from those calls.
package unnamed;

/** The selection count that the selection sheets' title shows (0: the empty title). */
public final class IntArrayHolder {
    public int value;
}
