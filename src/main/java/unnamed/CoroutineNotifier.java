/*
 * A two-variant coroutine body chosen by $index: variant 0 sends 0 on the owner's splitterWired
 * channel, and every other variant sends 0 on splitterWireless. invoke builds a fresh copy through
 * create and runs its invokeSuspend at once with Unit. The instance that receives invoke serves
 * only as a template.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineNotifier extends TaggedItem implements Function2 {
   public final byte $index;
   public final ChannelOwner owner;

   public CoroutineNotifier(ChannelOwner owner, Continuation completion, byte index) {
      // Arity 2 matches the Function2 interface.
      super(2, completion);
      this.$index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte index = this.$index;
      Unit unit = Unit.INSTANCE;
      ContinuationCallback callback = (ContinuationCallback) scope;
      Continuation channel = (Continuation) completion;
      switch (index) {
         case 0: {
            ((CoroutineNotifier) create(channel, callback)).invokeSuspend(unit);
            // Unit is returned whatever invokeSuspend produced.
            return unit;
         }
         default: {
            ((CoroutineNotifier) create(channel, callback)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte index = this.$index;
      ChannelOwner owner = this.owner;
      switch (index) {
         case 0:
            return new CoroutineNotifier(owner, completion, (byte) 0);
         default:
            // Any index other than 0 becomes 1, so an index of 5 yields a wireless copy.
            return new CoroutineNotifier(owner, completion, (byte) 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte index = this.$index;
      Unit unit = Unit.INSTANCE;
      ChannelOwner owner = this.owner;
      switch (index) {
         case 0: {
            // The resume value goes through ViewUtils.unwrapAndThrow before anything is sent.
            ViewUtils.unwrapAndThrow(result);
            owner.splitterWired.send(new Integer(0));
            return unit;
         }
         default: {
            ViewUtils.unwrapAndThrow(result);
            owner.splitterWireless.send(new Integer(0));
            return unit;
         }
      }
   }
}
