/*
 * An expression wrapping one string. Equality, hash code and text form all depend only on that
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Prefix implements Expression {
    public final String string;

    public Prefix(String string2) {
        this.string = string2;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Prefix)) {
            return false;
        }
        // Intrinsics.areEqual treats two null strings as equal.
        if (!Intrinsics.areEqual(this.string, ((Prefix)object).string)) {
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Consistent with equals: two Prefix values with equal strings get the same hash.
        return this.string.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        return FileUtils2.concatenate("Prefix(string=", this.string, ")");
    }
}
