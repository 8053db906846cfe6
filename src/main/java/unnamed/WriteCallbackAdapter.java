/*
 * Runs one remote write call and settles a TaskCompletionSource with its outcome. The call and its
 * required features come from a ViewBindingDelegate whose autoResolve flag must be false. Failures
 * reach the task as an ApiException, a ResolvableApiException or the thrown RuntimeException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class WriteCallbackAdapter extends ApiCallTask {

  public final TaskCompletionSource taskCompletionSource;
  public final ViewBindingDelegate delegate;
  public final EmptyMarker marker;

  public WriteCallbackAdapter(
      ViewBindingDelegate viewBindingDelegate,
      TaskCompletionSource taskCompletionSource,
      EmptyMarker emptyMarker) {
    super(2);
    this.taskCompletionSource = taskCompletionSource;
    this.delegate = viewBindingDelegate;
    this.marker = emptyMarker;
    // Delegates with autoResolve set are rejected; canHandle returns that same flag, so it reports
    // false while the flag keeps its constructed value.
    if (viewBindingDelegate.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean canHandle(ScrollAction scrollAction) {
    return this.delegate.autoResolve;
  }

  @Override
  public final void doExecute(ScrollAction scrollAction) {
    try {
      TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
      try {
        ViewBindingDelegate viewBindingDelegate = this.delegate;
        ServiceClient client = scrollAction.client;
        ((RemoteCall) ((ViewBindingDelegate) viewBindingDelegate.inner).payload)
            .execute(client, taskCompletionSource);
        return;
      } catch (DeadObjectException e) {
        throw e;
      } catch (RemoteException e) {
        setFailure(ApiCallTask.statusFromRemoteException(e));
        return;
      } catch (RuntimeException e) {
        taskCompletionSource.trySetException(e);
        return;
      }
    } catch (Throwable th) {
      // Anything else that escapes, checked exceptions included, is rethrown as-is through
      // rethrowUnchecked.
      throw rethrowUnchecked(th);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged and never
    // wrapped.
    throw (T) thrown;
  }

  @Override
  public final int getMinVersion(ScrollAction scrollAction) {
    return 0;
  }

  @Override
  public final ApiFeature[] getFeatures(ScrollAction scrollAction) {
    return (ApiFeature[]) this.delegate.payload;
  }

  @Override
  public final void setFailure(Status status) {
    this.marker.getClass();
    ApiException apiException;
    // A status whose o field is non-null yields a ResolvableApiException, otherwise a plain
    // ApiException; trySetException leaves an already completed task as it is.
    boolean z = status.o != null;
    if (z) {
      apiException = new ResolvableApiException(status);
    } else {
      apiException = new ApiException(status);
    }
    this.taskCompletionSource.trySetException(apiException);
  }

  @Override
  public final void notifyListener(AnimationBounds boundsAnimator, boolean value) {
    Boolean valueOf = Boolean.valueOf(value);
    Map map = (Map) boundsAnimator.listeners;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    // The source is recorded in the listener map under the given flag. A CompletionListener bound
    // to SharedInstances.primary is then queued on its task, and flushIfComplete runs after the
    // queuing.
    map.put(taskCompletionSource, valueOf);
    FutureResult task = taskCompletionSource.task;
    AnimationBounds animator =
        new AnimationBounds(boundsAnimator, taskCompletionSource);
    task.getClass();
    CompletionListener callerPattern = new CompletionListener(SharedInstances.primary, animator);
    task.listenerQueue.add(callerPattern);
    task.flushIfComplete();
  }

  @Override
  public final void setException(Exception exc) {
    this.taskCompletionSource.trySetException(exc);
  }
}
