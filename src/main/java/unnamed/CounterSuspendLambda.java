/*
 * Coroutine body that uses a native counter reached through a CounterViewModel. Kind 0 reads the
 * current value, and any other kind increments the counter and reads the new value. invoke builds
 * a fresh instance of the same kind through create and runs it with Unit, so each call starts on a
 * new continuation. The native call runs directly inside invokeSuspend, and its result is returned
 * boxed as an Integer without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CounterSuspendLambda extends SuspendLambda implements Function2 {

  public final int kind;
  public final CounterViewModel viewModel;

  public CounterSuspendLambda(CounterViewModel viewModel, Continuation continuation, int kind) {
    super(2, continuation);
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object scopeArg, Object continuationArg) {
    CoroutineScope scope = (CoroutineScope) scopeArg;
    Continuation continuation = (Continuation) continuationArg;
    switch (this.kind) {
      case 0:
        return ((CounterSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((CounterSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (this.kind) {
      case 0:
        return new CounterSuspendLambda(this.viewModel, continuation, 0);
      default:
        return new CounterSuspendLambda(this.viewModel, continuation, 1);
    }
  }

  @Override
  public final Object invokeSuspend(Object value) {
    int resultValue;
    switch (this.kind) {
      case 0:
        {
          CoroutineUtils.throwOnFailure(value);
          // The counter is fetched through the view model's counter holder on every run, and its
          // handle is what the companion's native methods receive.
          NativeCounter counter = (NativeCounter) this.viewModel.counter.getValue();
          resultValue = NativeCounter.Companion.nativeGetCounterValue(counter.handle);
          return Integer.valueOf(resultValue);
        }
      default:
        {
          CoroutineUtils.throwOnFailure(value);
          NativeCounter counter = (NativeCounter) this.viewModel.counter.getValue();
          resultValue = NativeCounter.Companion.nativeIncrementAndGetCounterValue(counter.handle);
          return Integer.valueOf(resultValue);
        }
    }
  }
}
