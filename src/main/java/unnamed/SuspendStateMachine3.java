/*
 * Saves the state of a suspended GradientTintHolder.add call. On resume it stores the result, sets
 * the sign bit of labelBits and re-enters add with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends BaseContinuation2 {
  public GradientTintHolder result;
  public StateKey state;
  public AsyncLock flow;
  public Object value;
  public int labelBits;

  public final GradientTintHolder owner;

  public SuspendStateMachine3(GradientTintHolder gradientTintHelper, BaseContinuation2 continuation) {
    super(continuation);
    this.owner = gradientTintHelper;
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    this.value = p0;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.add(null, this);
  }
}
