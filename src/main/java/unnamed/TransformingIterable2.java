/*
 * A Sequence that builds its iterator according to kind. Kind 0 wraps the source sequence's
 * iterator together with the Function1 argument in a MappingIterator. Kind 1 gives the sequence
 * itself to a DeferredIterator. Any other kind returns the source's elements sorted with the
 * Comparator argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class TransformingIterable2 implements Sequence {
    public final byte kind;
    public final Object argument;
    public final Object source;

    public TransformingIterable2(Object obj, Object obj2, byte i) {
        this.kind = i;
        this.source = obj;
        this.argument = obj2;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappingIterator(((Sequence) this.source).iterator(), (Function1) this.argument);
            case 1:
                return new DeferredIterator(this);
            default:
                // Each iterator() call builds and sorts a new list, so the whole source is read
                // before the first element is returned.
                ArrayList arrayListS = CollectionsKt2.toMutableList((Sequence) this.source);
                MutableListUtils.sortWith(arrayListS, (Comparator) this.argument);
                return arrayListS.iterator();
        }
    }
}
