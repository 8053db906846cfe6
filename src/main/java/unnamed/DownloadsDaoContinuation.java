/*
 * Continuation for DownloadsDao.get: invokeSuspend stores the resumed value, flags the state as
 * resumed and calls get(0, this) again to continue.
 */
package unnamed;

public final class DownloadsDaoContinuation extends BaseContinuation {

    public Object result;
    public int label;

    public final DownloadsDao caller;
    public DownloadsDao savedDao;
    public String methodName;
    public Object[] arguments;
    public long savedPosition;

    public DownloadsDaoContinuation(DownloadsDao caller, BaseContinuation continuation) {
        super(continuation);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        label = label | (Integer.MIN_VALUE);
        return caller.get(0, this);
    }

}
