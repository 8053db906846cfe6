/*
 * Value type pairing a text with a minus flag; equals, hashCode and toString all cover both
 * fields.
 */
package unnamed;

public final class Url implements RegexMatchable {
    public final boolean minus;
    public final String text;

    public Url(String text, boolean minus) {
        this.text = text;
        this.minus = minus;
    }

    @Override
    public boolean isMinus() {
        return minus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Url)) {
            return false;
        }
        Url other = (Url) o;
        // text is dereferenced here and in hashCode, so a null text throws.
        return text.equals(other.text) && minus == other.minus;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same text with different
        // flags hashes to values 6 apart.
        return ((text.hashCode() * 31) + Boolean.hashCode(minus));
    }

    @Override
    public String toString() {
        return "Url(text=" + text + ", minus=" + minus + ")";
    }
}
