/*
 * List view over the ArrayList passed in, which it shares rather than copies, so every write shows
 * in that list. Each positional call first passes the index and this view to vp0.H0, or vp0.I0 for
 * add, and uses the result on the backing list. Size, clear and all iterators (hy4) work against
 * the same backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class iy4 extends e1 {
    public final ArrayList o;

    @Override
    public final ListIterator listIterator(int i) {
        // The hy4 iterator starts at the given index and receives this view, not the backing list.
        return new hy4(this, i);
    }

    public iy4(ArrayList o) {
        super(0);
        this.o = o;
    }

    @Override
    public final void add(int i, Object o) {
        // Inserts use vp0.I0, while get, set and remove all use vp0.H0.
        this.o.add(vp0.I0(i, this), o);
    }

    @Override
    public final int c() {
        return o.size();
    }

    @Override
    public final void clear() {
        o.clear();
    }

    @Override
    public final Object d(int i) {
        return o.remove(vp0.H0(i, this));
    }

    @Override
    public final Object get(int i) {
        return o.get(vp0.H0(i, this));
    }

    @Override
    public final Iterator iterator() {
        return new hy4(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new hy4(this, 0);
    }

    @Override
    public final Object set(int i, Object o) {
        return this.o.set(vp0.H0(i, this), o);
    }
}
