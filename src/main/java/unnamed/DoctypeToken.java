/*
 * Reusable token for a doctype declaration: reset returns every position, buffer and flag to its
 * initial value so the same instance can hold the next token, and toString shows only the name.
 */
package unnamed;

public final class DoctypeToken extends TokenBase {
    public final TaggedPair nameBuf = new TaggedPair((byte) 8, false);
    /**
     * Unlike the other parts this is a plain String, and null means no value; reset sets it back
     * to null.
     */
    public String publicIdBuf = null;
    public final TaggedPair systemIdBuf = new TaggedPair((byte) 8, false);
    public final TaggedPair tagNameBuf = new TaggedPair((byte) 8, false);
    public final TaggedPair attrBuf = new TaggedPair((byte) 8, false);
    public boolean forceQuirks = false;
    public boolean selfClosing = false;

    public DoctypeToken() {
        super(1);
    }

    @Override
    public final void reset() {
        // -1 marks both bounds as unset.
        this.startIndex = -1;
        this.endIndex = -1;
        this.nameBuf.resetBuilder();
        this.publicIdBuf = null;
        this.systemIdBuf.resetBuilder();
        this.tagNameBuf.resetBuilder();
        this.attrBuf.resetBuilder();
        this.forceQuirks = false;
        this.selfClosing = false;
    }

    @Override
    public final String toString() {
        return "<!doctype " + this.nameBuf.getStringValue() + ">";
    }
}
