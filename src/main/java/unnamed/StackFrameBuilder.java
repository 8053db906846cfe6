/*
 * Mutable builder for StackFrame. Flag bits 1, 2 and 4 record that pc, offset and importance were
 * assigned; build succeeds only when all three bits are set and symbol is non-null, and file may
 * stay null.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte flags;

    public final StackFrame build() {
        if (this.flags == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        }
        // Otherwise each missing property is named; e.g. flags 5 with a null symbol gives "Missing
        // required properties: symbol offset".
        final StringBuilder concatBuilder = new StringBuilder();
        if ((this.flags & 0x1) == 0x0) {
            concatBuilder.append(" pc");
        }
        if (this.symbol == null) {
            concatBuilder.append(" symbol");
        }
        if ((this.flags & 0x2) == 0x0) {
            concatBuilder.append(" offset");
        }
        if ((this.flags & 0x4) == 0x0) {
            concatBuilder.append(" importance");
        }
        Preconditions.fail(Utils.concatBuilder("Missing required properties:", concatBuilder));
        return null;
    }
}
