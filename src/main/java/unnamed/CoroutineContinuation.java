/*
 * Continuation object used to resume a suspended DownloadsDao.searchIn call; it holds the resumed
 * result, a label and fields for values kept between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends r01
{
    public final DownloadsDao owner;

    public Object result;
    public int label;
    public DownloadsDao delegate;
    public String name;
    public Object[] spilledArgs;
    public long spilledLong;

    public CoroutineContinuation(final DownloadsDao owner, final Continuation eventChannel) {
        super(eventChannel);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The sign bit is set on label before searchIn is entered again with null and zero
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchIn(null, null, 0L, 0L, 0, false, this);
    }
}
