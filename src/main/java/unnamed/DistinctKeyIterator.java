/*
 * Lazily yields the source's elements, keeping only the first element for each key that keyMapper
 * gives. Keyed by length, [a, bb, c] yields a and bb, and every key seen stays in seenKeys for the
 * whole life of the iterator.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctKeyIterator extends AbstractIterator {
    public final Iterator source;
    public final Function1 keyMapper;
    public final HashSet seenKeys;

    public DistinctKeyIterator(Iterator it, Function1 function1) {
        Intrinsics.checkNotNullParameter(it, "source");
        this.source = it;
        this.keyMapper = function1;
        this.seenKeys = new HashSet();
    }

    @Override // unnamed.u
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // HashSet.add returns false for a repeated key, so that element is skipped. An
            // exhausted source ends the iteration through done.
            if (this.seenKeys.add(this.keyMapper.invoke(next))) {
                setNext(next);
                return;
            }
        }
        done();
    }
}
