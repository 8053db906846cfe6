// Named only by ParcelCreator kind 14, which no CREATOR uses, and in no file; members from those calls.
package unnamed;

/** Three strings, in the order ParcelCreator kind 14 reads them. */
public final class TextTriple {
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
