package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class EntrySaver implements EntryStore {
    public final RequestDispatcher repository;
    public final Context context;

    public EntrySaver(Context context, RequestDispatcher repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Runs DownloadCancelJob under Dispatchers.getIO(). The suspension marker is passed back unchanged so the
     * caller suspends; otherwise the call completes with Unit.INSTANCE.
     */
    @Override
    public Object saveAll(DownloadEntity downloadEntity, mz4 continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object result = hr0.O(Dispatchers.getIO(), new DownloadCancelJob(downloadEntity, this, null), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void saveEntry(DownloadEntity entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // An entry with a rowId goes to BrowserTaskLambda and one without goes to
        // DownloadRestarter. Both jobs are launched on the dispatcher's scope without waiting for
        // them.
        if (entry.rowId != null) {
            // Assumes repository is a ForegroundRequestDispatcher. Any other EntryStore backing
            // throws ClassCastException here.
            ForegroundRequestDispatcher requestDispatcher = (ForegroundRequestDispatcher)repository;
            AppScope scope = requestDispatcher.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            hr0.x(scope, Dispatchers.getIO(), null, new BrowserTaskLambda(requestDispatcher, entry, null, 22), 2);
            return;
        }
        ForegroundRequestDispatcher requestDispatcher2 = (ForegroundRequestDispatcher)repository;
        AppScope scope2 = requestDispatcher2.scope;
        CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
        hr0.x(scope2, Dispatchers.getIO(), null, new DownloadRestarter(entry, requestDispatcher2, null), 2);
    }

    /**
     * ToastActionCoroutine kind 0's name: a running download whose row is being deleted is cancelled first (DownloadCancelJob
     * on the IO dispatcher, the job saveAll runs).
     */
    public Object enqueue(DownloadEntity entry, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new DownloadCancelJob(entry, this, null), continuation);
    }
}
