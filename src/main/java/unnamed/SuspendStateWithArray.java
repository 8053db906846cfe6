/*
 * Saves the state of a suspended CoroutineDaoBase.updateItem call in its fields. On resume it
 * stores the result, sets the sign bit of labelBits and calls updateItem again with owner2 and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateWithArray extends BaseContinuation2 {
  public CoroutineDaoBase owner;
  public String key;
  public Object[] args;
  public long id;
  public Object value;
  public int labelBits;

  public final CoroutineDaoBase owner2;

  public SuspendStateWithArray(CoroutineDaoBase coroutineDaoBase, Continuation dp) {
    super(dp);
    this.owner2 = coroutineDaoBase;
  }

  @Override
  public final Object invokeSuspend(Object p0) {
    this.value = p0;
    this.labelBits |= Integer.MIN_VALUE;
    return CoroutineDaoBase.updateItem(this.owner2, null, this);
  }
}
