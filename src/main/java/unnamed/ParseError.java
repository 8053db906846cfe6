/*
 * A FetchResult that carries only an integer code. Equality, hashing, getCode and toString all
 * come from that code, so two ParseError instances with the same code compare equal.
 */
package unnamed;

public final class ParseError implements FetchResult {
    public final int code;

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ParseError && this.code == ((ParseError) other).code);
    }

    public ParseError(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "ParseError(code=" + this.code + ")";
    }
}
