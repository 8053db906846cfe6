// Stands for androidx.core's ViewGroup child iterator (ViewGroupKt.iterator, what ViewGroup.children walks): forwards to it.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/** Iterates a ViewGroup's direct children in order; remove() takes the last one out of the group. */
public final class ChildIterator implements Iterator<View> {
    private final Iterator<View> children;

    public ChildIterator(int kind, ViewGroup group) {
        this.children = ViewGroupKt.iterator(group);
    }

    /** SequenceSource kind 2: the children of the ViewGroup the sequence holds. */
    public ChildIterator(SequenceSource source) {
        this(2, (ViewGroup) source.source);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }

    @Override
    public void remove() {
        children.remove();
    }
}
