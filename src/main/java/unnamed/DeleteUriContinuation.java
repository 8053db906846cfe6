/*
 * A coroutine body that deletes the URI held by a FileAccessor through the context's content
 * resolver and returns whether any rows went. h builds a fresh instance through o and runs q with
 * Unit, and q passes the incoming result to CoroutineUtils.checkFailure before deleting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.net.Uri;

import timber.log.Timber;
import kotlin.Unit;

public final class DeleteUriContinuation extends mz4 implements y32 {
    public final FileAccessor holder;

    public DeleteUriContinuation(FileAccessor fileAccessor, Continuation completion) {
        super(2, completion);
        this.holder = fileAccessor;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        gr0 coroutineScope = (gr0) scope;
        return ((DeleteUriContinuation) o((Continuation) completion, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new DeleteUriContinuation(this.holder, completion);
    }

    @Override
    public final Object q(Object result) {
        FileAccessor fileAccessor = this.holder;
        CoroutineUtils.checkFailure(result);
        try {
            // delete returns a row count, so 0 yields false. An IllegalArgumentException is logged
            // and also yields false.
            return Boolean.valueOf(fileAccessor.context.getContentResolver().delete((Uri) fileAccessor.source, null, null) > 0);
        } catch (IllegalArgumentException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
    }
}
