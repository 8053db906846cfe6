package unnamed;

public final class CharRange extends cc0 {
    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char first, char last) {
        super(first, last);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                cc0 other = (CharRange) obj;
                if (this.m != other.m || this.n != other.n) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.m * 31) + this.n;
    }

    public final boolean isEmpty() {
        return this.n < this.m;
    }

    public final String toString() {
        return this.m + ".." + this.n;
    }
}
