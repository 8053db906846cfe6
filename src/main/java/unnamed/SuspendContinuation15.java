/*
 * Suspension frame for TabStorage.loadTabData. Its fields hold the key, sourceState and offset
 * across a suspension. On resume, invokeSuspend stores the result, sets the top bit of resultFlags
 * and calls loadTabData again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends ContinuationImpl {
   public int resultFlags;
   public String key;
   public TabStorage sourceState;
   public long offset;
   public Object result;
   public final TabStorage owner;

   public SuspendContinuation15(TabStorage owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit, a marker loadTabData can read in resultFlags.
      this.resultFlags |= 0x80000000;
      return this.owner.loadTabData(this);
   }
}
