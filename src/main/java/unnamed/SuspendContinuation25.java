/*
 * Resume point for a suspending call: invokeSuspend records the result, sets the sign bit of
 * label, and calls the owner again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspending call of {@link SuspendOwner}.
 */
public final class SuspendContinuation25 extends SuspendContinuationBase {

  public final SuspendOwner owner;
  public Object result;
  public int label;
  public Object spilled;

  public SuspendContinuation25(SuspendOwner owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.invoke(null, this);
  }
}
