/*
 * Resume state for a suspending SqlDao.upsertItem call. On resume, q records the result, sets
 * label's sign bit and re-enters upsertItem with this continuation, which carries the cached
 * arguments, owner, name and id.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends gp0 {
    public Object[] cachedArgs;
    public SqlDao cachedOwner;
    public String cachedName;
    public long cachedId;
    public int label;
    public Object result;

    public final SqlDao owner;


    public ProcessContinuation(SqlDao owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return SqlDao.upsertItem(this.owner, null, this);
    }
}
