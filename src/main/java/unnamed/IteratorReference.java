/*
 * A function reference to Sequence.iterator that can be called as a one-argument function and
 * returns the iterator of the sequence passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.FunctionReference;

public final class IteratorReference extends FunctionReferenceBase implements Function1 {
   public static final IteratorReference iteratorReference = new IteratorReference(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(Object p1) {
      // p1 must be a Sequence, or the cast throws.
      return ((Sequence)p1).iterator();
   }

   public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
