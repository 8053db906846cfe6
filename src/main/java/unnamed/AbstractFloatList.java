/*
 * Abstract base for random-access float lists that can append one float at a time and grow their
 * capacity before appends.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends ProtoListBase implements RandomAccess, MutableProtoList {
    public abstract void addFloat(float f);

    public abstract void ensureCapacity(int i);

    protected AbstractFloatList() {
        super(false);
    }
}
