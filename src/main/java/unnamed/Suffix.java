/*
 * Value object for an expression holding one string. Equality, hashing and toString all depend on
 * that string alone, and a null string makes equals and hashCode throw.
 */
package unnamed;

public final class Suffix implements Expression {

    public final String string;

    public Suffix(String str) {
        this.string = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Suffix) {
                if (this.string.equals(((Suffix) obj).string)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "Suffix(string=abc)" for the string "abc".
        return DialogUtils.concat("Suffix(string=", this.string, ")");
    }
}
