package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, ItemCollection2 {
    public CountedSet() {
    }

    public abstract int count();

    /**
     * Final, so subclasses supply count() and never override size().
     */
    @Override
    public final int size() {
        return count();
    }

    public CountedSet(int i) {
    }
}
