/*
 * Holds the suspended state of SqlDao.insertAll in the fields l$0 to l$3, result and label. q
 * stores the resumed value, sets label's top bit, and calls insertAll again with null and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueStateContinuation extends gp0 {
    public SqlDao l$3;
    public Object[] l$0;
    public String l$1;
    public long l$2;
    public final SqlDao this$0;
    public Object result;
    public int label;

    public ValueStateContinuation(SqlDao sqlDao, Continuation continuation) {
        super(continuation);
        this.this$0 = sqlDao;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SqlDao.insertAll(this.this$0, null, this);
    }
}
