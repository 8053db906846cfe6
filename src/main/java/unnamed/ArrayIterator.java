/*
 * Iterates by index over a collection chosen by kind: 0 reads AnimatorList.get, 1 reads
 * AnimatorList.getItem, and any other value reads ObjectArraySet.values directly. The iterator
 * takes its own size snapshot at construction and lowers it on each remove, so the bound follows
 * removals made through this iterator only.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator<Object>, MappedMarker {
    public boolean canRemove;
    public int index;
    public byte kind;
    public Object source;
    public int size;

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ExceptionLogger.throwNoSuchElement();
            return null;
        }
        int i = this.index;
        // kind 2 is set only by the ObjectArraySet constructor, so the third branch is the one
        // that reads the backing array without a method call.
        Object obj = this.kind != 0 ? this.kind != 1 ? ((ObjectArraySet) this.source).values[i] : ((AnimatorList) this.source).getItem(i) : ((AnimatorList) this.source).get(i);
        this.index++;
        this.canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            Preconditions.fail("Call next() before removing an element.");
            return;
        }
        // Stepping index back first makes removeAt delete the element next just returned, and
        // leaves index on the element that slides into that slot; e.g. after next returned slot 2,
        // index is 3, remove sets it to 2 and deletes slot 2, and the following next reads the
        // former slot 3.
        this.index--;
        if (this.kind != 0) {
            if (this.kind != 1) {
                ((ObjectArraySet) this.source).removeAt(this.index);
            } else {
                ((AnimatorList) this.source).removeAt(this.index);
            }
        } else {
            ((AnimatorList) this.source).removeAt(this.index);
        }
        this.size--;
        // Cleared so that a second remove without another next call fails.
        this.canRemove = false;
    }

    /**
     * Sets only the bound; kind stays 0 and source stays null until a delegating constructor fills
     * them in.
     */
    public ArrayIterator(int i) {
        this.size = i;
    }

    public ArrayIterator(ObjectArraySet objectArraySet) {
        this(objectArraySet.size);
        this.kind = (byte) 2;
        this.source = objectArraySet;
    }

    public ArrayIterator(AnimatorList<Object> animatorList, byte b) {
        this(animatorList.size);
        this.kind = b;
        this.source = animatorList;
    }
}
