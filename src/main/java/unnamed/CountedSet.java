/*
 * An abstract Set base whose size() returns the subclass's count(). The int constructor ignores
 * its argument.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, KMappedMarker {
    public CountedSet() {
    }

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public CountedSet(int i) {
    }
}
