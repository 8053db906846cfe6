/*
 * Wraps a string as a key whose equality, hash and text are all those of the string, so two keys
 * with the same text are interchangeable in maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {

    public final String value;


    public NamedKey(String str) {

        this.value = str;
    }


    @Override
    public final boolean equals(Object obj) {

        boolean equal;

        if ((obj instanceof NamedKey) && Intrinsics.areEqual(this.value, ((NamedKey) obj).value))
            equal = true;
        else equal = false;

        return equal;
    }


    @Override
    public final int hashCode() {
        
        return this.value.hashCode();
    }


    @Override
    public final String toString() {

        return this.value;
    }
}
