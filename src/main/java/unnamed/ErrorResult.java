// A rejected rule as ValidatingTextWatcher kind 1 reads it: the reason (its ordinal 0-3 picks the message; the enum's
// constants are named in no file) and the range [start, start + length) it underlines.
package unnamed;

public class ErrorResult implements ValidationResult {
    public final Enum reason;
    public final int start;
    public final int length;

    public ErrorResult(Enum reason, int start, int length) {
        this.reason = reason;
        this.start = start;
        this.length = length;
    }
}
