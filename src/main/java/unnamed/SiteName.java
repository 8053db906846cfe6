/*
 * Wraps a non-null site name as a value: equality and hash follow the string, and toString returns
 * it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SiteName {
    public final String name;

    public SiteName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SiteName) {
            // Two SiteName objects are equal exactly when their strings are equal, case included.
            return Intrinsics.areEqual(this.name, ((SiteName) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
