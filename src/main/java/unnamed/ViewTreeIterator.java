/*
 * Iterator with two modes picked by the constructor. Kind 0 passes each child of a ViewTreeRoot
 * through the root's mapper. Kind 1 walks views depth-first, yielding each view before its
 * descendants. It keeps a stack of the parent iterators it must resume in record.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Kind 0 maps the items of a {@link ViewTreeRoot}; kind 1 walks a view hierarchy depth-first.
 */
public final class ViewTreeIterator implements Iterator, KIteratorMarker {
    public final int kind;
    /**
     * For kind 0 this is the root; for kind 1 it is the stack of parent iterators.
     */
    public final Object record;
    public Iterator currentIterator;

    public ViewTreeIterator(ViewTreeRoot root) {
        this.kind = 0;
        this.record = root;
        this.currentIterator = root.children.iterator();
    }

    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.currentIterator.hasNext();
            default:
                // For kind 1, next pops every exhausted iterator before returning, so hasNext is
                // false only once the whole tree has been walked.
                return this.currentIterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                ViewTreeRoot viewTreeRoot = (ViewTreeRoot) this.record;
                TreeMapper mapper = viewTreeRoot.mapper;
                Object next = this.currentIterator.next();
                return mapper.convert(next);
            default:
                Object next2 = this.currentIterator.next();
                ArrayList arrayList = (ArrayList) this.record;
                View view = (View) next2;
                ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
                // Only a ViewGroup gets a child iterator; a plain view counts as a leaf.
                Iterator iteratorOrNull = group != null ? new ChildIterator(8, group) : null;
                // Descend into groups with children and remember where to resume afterwards.
                if (iteratorOrNull != null && iteratorOrNull.hasNext()) {
                    // Example: for children B and D, where B contains C, returning B saves the
                    // iterator now at D, and C comes next.
                    arrayList.add(this.currentIterator);
                    this.currentIterator = iteratorOrNull;
                } else {
                    // After a leaf, exhausted iterators are popped until one has more items or the
                    // stack is empty; in the example, returning C restores the iterator at D.
                    while (!this.currentIterator.hasNext() && !arrayList.isEmpty()) {
                        this.currentIterator = (Iterator) ListFunctions.last(arrayList);
                        MutableListFunctions.removeLast(arrayList);
                    }
                }
                return next2;
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                break;
        }
        // Both kinds are read-only, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Kind 1 starts with an empty stack and walks from the given child iterator.
     */
    public ViewTreeIterator(ChildIterator childIterator) {
        this.kind = 1;
        this.record = new ArrayList();
        this.currentIterator = childIterator;
    }
}
