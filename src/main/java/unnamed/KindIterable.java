/*
 * One Iterable chooses its iteration from a kind byte fixed at construction. Kind 0 iterates an
 * array, 1 a CopyOnWriteArrayList, 2 an iterator from a Supplier2, and 3 a SequenceSource. Any
 * other kind wraps an ItemSource in ListIteratorImpl. A value that does not match its kind fails
 * with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KindIterable implements Iterable, KMappedMarker {
    public final byte kind;
    public final Object value;

    public KindIterable(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The default is kind 1 over a new CopyOnWriteArrayList, whose iterators walk a snapshot that
     * is unaffected by later adds.
     */
    public KindIterable() {
        this.kind = 1;
        this.value = new CopyOnWriteArrayList<>();
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object value = this.value;
        switch(kind) {
            case 0:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) value);
            case 1:
                return ((CopyOnWriteArrayList)value).iterator();
            case 2:
                return new IteratorWrapper((Iterator)((Supplier2)value).get());
            case 3:
                return ((SequenceSource) value).iterator();
            default:
                return new ListIteratorImpl((ItemSource) value);
        }
    }
}
