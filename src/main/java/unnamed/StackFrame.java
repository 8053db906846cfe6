/*
 * Value object for one stack frame, compared and hashed over pc, symbol, file, offset and
 * importance. symbol must be non-null, because equals and hashCode call methods on it directly.
 * file may be null, and a null file counts as 0 in the hash.
 */
package unnamed;

public final class StackFrame extends StackFrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StackFrameBase) {
            StackFrame stackFrame = (StackFrame) obj;
            String otherFile = stackFrame.file;
            if (this.pc == stackFrame.pc && this.symbol.equals(stackFrame.symbol)) {
                String file = this.file;
                if ((file == null ? otherFile == null : file.equals(otherFile))
                        && this.offset == stackFrame.offset
                        && this.importance == stackFrame.importance) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each field is XORed in and the running value multiplied by 1000003, with wrapping
        // overflow. A long folds its two halves together, so pc 0x100000002 contributes 3.
        int hash = (((((int) (pc ^ (pc >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String file = this.file;
        int hash2 = (hash ^ (file == null ? 0 : file.hashCode())) * 1000003;
        long offset = this.offset;
        // importance is XORed in last without a multiply. The halves of offset are written in the
        // other order, but the fold gives the same bits as for pc.
        return ((hash2 ^ ((int) ((offset >>> 32) ^ offset))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        // The builder is handed to DialogUtils.concat together with importance and the closing
        // brace.
        return DialogUtils.concat(new StringBuilder("Frame{pc=").append(pc).append(", symbol=").append(symbol)
                .append(", file=").append(file).append(", offset=").append(offset).append(", importance="),
                importance, "}");
    }
}
