/*
 * Coroutine body that, once given a CoroutineScope, hands four child jobs to
 * CoroutineLauncher.launch. Each job is a CollectSourceLambda that pairs one of the four IntBox
 * sources with the shared TabStateStore, under an index from 0 to 3. h is the entry point: it
 * builds a fresh copy through o, which stores the scope, and runs invokeSuspend on that copy with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CollectFlowsLambda extends mz4 implements y32 {
   public final TabStateStore controller;
   public final IntBox firstSource;
   public final IntBox fourthSource;
   public Object scope;
   public final IntBox secondSource;
   public final IntBox thirdSource;

   public CollectFlowsLambda(IntBox firstSource, TabStateStore controller, IntBox secondSource, IntBox thirdSource, IntBox fourthSource, Continuation completion) {
      super(2, completion);
      this.firstSource = firstSource;
      this.controller = controller;
      this.secondSource = secondSource;
      this.thirdSource = thirdSource;
      this.fourthSource = fourthSource;
   }

   @Override
   public final Object h(Object value, Object completion) {
      CoroutineScope scope = (CoroutineScope) value;
      // Running on a copy gives each call its own scope field and completion and leaves this
      // instance untouched.
      return ((CollectFlowsLambda) this.o((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation o(Continuation completion, Object value) {
      IntBox thirdSource = this.thirdSource;
      IntBox fourthSource = this.fourthSource;
      CollectFlowsLambda lambda = new CollectFlowsLambda(this.firstSource, this.controller, this.secondSource, thirdSource, fourthSource, completion);
      // The scope is kept in a field because invokeSuspend receives only the resume result.
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      // The resume result is checked here, before any child job is launched.
      Closeables.throwOnFailure(result);
      TabStateStore controller = this.controller;
      // The last argument to CollectSourceLambda, 0 to 3, tells the four sources apart. The
      // trailing 3 passed to launch is the same in all four calls.
      CoroutineLauncher.launch(scope, null, null, new CollectSourceLambda(this.firstSource, controller, null, 0), 3);
      CoroutineLauncher.launch(scope, null, null, new CollectSourceLambda(this.secondSource, controller, null, 1), 3);
      CoroutineLauncher.launch(scope, null, null, new CollectSourceLambda(this.thirdSource, controller, null, 2), 3);
      // The return value of the fourth launch becomes the result of the body.
      return CoroutineLauncher.launch(scope, null, null, new CollectSourceLambda(this.fourthSource, controller, null, 3), 3);
   }
}
