/*
 * Holds the speed-dial repository, preference store and telemetry that runInBackground makes
 * available to the BrowserCoroutine it launches.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class FetchCoordinator implements SessionStore {

  public final SpeedDialRepository first;
  public final PreferenceStore second;
  public final Telemetry third;

  public FetchCoordinator(SpeedDialRepository repository, PreferenceStore preferenceStore, Telemetry aggregate) {
    this.first = repository;

    this.second = preferenceStore;

    this.third = aggregate;
  }

  /**
   * Runs BrowserCoroutine in the Dispatchers.getIO() context. It returns the suspension marker while suspended
   * and Unit.INSTANCE once finished.
   */
  public final Object runInBackground(mz4 continuationImpl) {
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

     // hr0.O gets the IO dispatcher, a new BrowserCoroutine holding this coordinator, and the
     // caller's continuation, and its result decides the return value.
     Object coroutineFunction = hr0.O(Dispatchers.getIO(), new BrowserCoroutine(
      this, null, 4), continuationImpl);

    if (coroutineFunction == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return coroutineFunction;
    }

    return Unit.INSTANCE;
  }

}
