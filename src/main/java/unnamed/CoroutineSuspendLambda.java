/*
 * A two-step continuation that runs block once with receiver and then hands back whatever value it
 * is resumed with. label tracks progress: 0 starts the block, 1 returns the resumed value, and
 * anything after that fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class CoroutineSuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final fl2 block;
   public byte label;
   public final Continuation receiver;

   public CoroutineSuspendLambda(Continuation completion, CoroutineContext context, fl2 block, Continuation receiver) {
      super(completion, context);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            this.label = 1;
            // A failure carried in result is thrown before the block starts.
            ViewUtils.unwrapAndThrow(result);
            // label is already 1 here, so a resumption after the block suspends takes the second
            // branch.
            return this.block.h(this.receiver, this);
         case 1:
            this.label = 2;
            ViewUtils.unwrapAndThrow(result);
            return result;
         default:
            Preconditions.n("This coroutine had already completed");
            return null;
      }
   }
}
