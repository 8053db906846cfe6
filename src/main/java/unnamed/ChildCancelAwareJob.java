/*
 * Coroutine that treats a ChildCancelledException from a child as handled and returns true at
 * once. Any other cause goes to handleCancellation, and its result is returned.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ChildCancelAwareJob extends ResumableCoroutine {
  public ChildCancelAwareJob(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    if (cause instanceof ChildCancelledException) {
      return true;
    } else {
      return handleCancellation(cause);
    }
  }

}
