/*
 * Abstract base that keeps the Android context and WorkManager parameters given at construction,
 * along with an atomic counter starting at -256 and a stopped flag. Subclasses supply startWork
 * and getForegroundInfo, and each returns a ListenableFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context context;
    public final WorkerParameters workerParams;
    public final AtomicInteger counter = new AtomicInteger(-256);
    public boolean stopped;

    public BaseWorker(Context context,
                      WorkerParameters workerParams) {
        this.context = context;
        this.workerParams = workerParams;
    }

    public abstract ListenableFuture startWork();

    public abstract ListenableFuture getForegroundInfo();
}
