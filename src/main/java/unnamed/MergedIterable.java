/*
 * Sequence over source with two functions. Each iterator() call returns a new MergedIterator that
 * reads this object's fields, so the sequence can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MergedIterable implements Sequence {
   public final Sequence source;
   public final Function1 left;
   public final Function1 right;

   public MergedIterable(Sequence source, Function1 left, Function1 right) {
      this.source = source;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Iterator iterator() {
      return new MergedIterator(this);
   }
}
