// kotlin.collections.CollectionsKt.union under the name DomainSettingsDialog calls; the result is the LinkedHashSet union builds.
package unnamed;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

public final class SetOperations {
    private SetOperations() {
    }

    /** The elements of first, then those of second not already in it, in iteration order. */
    public static LinkedHashSet union(Iterable first, Iterable second) {
        return (LinkedHashSet) CollectionsKt.union(first, second);
    }
}
