/*
 * Coroutine body that clears the database held by a ClearRequest's store. h casts its two
 * arguments, builds a fresh instance through create and runs invokeSuspend on it directly with
 * Unit. Each call therefore works on a new copy that carries the same owner and variant, and
 * either variant value leads to the same clear.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClearJob extends TaggedItem implements fl2 {
   public final byte variant;
   public final ClearRequest owner;

   public ClearJob(ClearRequest owner, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(variant) {
      case 0:
         ((ClearJob)this.create(continuation, coroutineScope)).invokeSuspend(unit);
         return unit;
      default:
         ((ClearJob)this.create(continuation, coroutineScope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte variant = this.variant;
      ClearRequest owner = this.owner;
      switch(variant) {
      case 0:
         return new ClearJob(owner, completion, (byte)0);
      default:
         return new ClearJob(owner, completion, (byte)1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      ClearRequest owner = this.owner;
      switch(variant) {
      case 0:
         // The incoming result goes to unwrapAndThrow before clearing, so anything it raises stops
         // the clear from running.
         ViewUtils.unwrapAndThrow(result);
         QuitManager.clear(owner.store.database);
         return unit;
      default:
         ViewUtils.unwrapAndThrow(result);
         QuitManager.clear(owner.store.database);
         return unit;
      }
   }
}
