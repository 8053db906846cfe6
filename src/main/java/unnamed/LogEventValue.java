/*
 * Value object that wraps one log text and compares and hashes by that text.
 */
package unnamed;

public final class LogEventValue extends LogEvent {
    public final String content;

    public LogEventValue(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEvent) {
            return this.content.equals(((LogEventValue) obj).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal hashes for equal texts; a null content
        // throws here and in equals.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // Renders as Log{content=...}.
        return DialogUtils.concat(new StringBuilder("Log{content="), this.content, "}");
    }
}
