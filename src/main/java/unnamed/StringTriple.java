/*
 * A value object of three strings, any of which may be null. equals and hashCode both use all
 * three fields null-safely, so equal triples always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        if (!Objects.equals(this.first, stringTriple.first) || !Objects.equals(this.second, stringTriple.second) || !Objects.equals(this.third, stringTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.first, this.second, this.third});
    }

    @Override
    public String toString() {
        // Null fields print as "null". For example, ("a", null, "c") gives "a,null,c", so two
        // different triples can print the same text.
        return this.first + "," + this.second + "," + this.third;
    }
}
