/*
 * Holds a name and a value; the name is checked non-null, while the value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedPair {
    public final String name;
    public final String value;

    public NamedPair(String str, String value) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = value;
    }
}
