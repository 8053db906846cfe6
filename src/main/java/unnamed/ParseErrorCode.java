/*
 * Value type for a FetchResult that carries an integer parse error code.
 */
package unnamed;

public final class ParseErrorCode implements FetchResult {
    public final int code;

    public ParseErrorCode(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    /**
     * Two instances are equal exactly when their codes match, and hashCode uses the same code, so
     * they behave consistently as map keys.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParseErrorCode)) return false;
        return this.code == ((ParseErrorCode) obj).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format("ParseError(code=", this.code, ")");
    }
}
