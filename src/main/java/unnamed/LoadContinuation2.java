/*
 * Keeps the suspended state of DownloadsDao.query across resumptions; q records the resumed value,
 * sets label's sign bit and calls query again with this object.
 */
package unnamed;

public final class LoadContinuation2 extends r01 {
    public DownloadsDao loader;
    public String key;
    public Object[] args;
    public long timestamp;
    public Object result;
    public int label;
    public final DownloadsDao owner;

    public LoadContinuation2(DownloadsDao owner, r01 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(this);
    }
}
