/*
 * Runnable that hands a PendingFuture's outcome to a ResultCallback once run: cancellation goes to
 * onCancel with null, a value to onResult, and an ExecutionException's cause to onResult wrapped
 * by CoroutineUtils.failure. Kind 0 reads the value with its own loop that waits through
 * interruptions, while any other kind reads it through FutureUtils.getDone.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;

public final class FutureCallbackTask implements Runnable {
    public final PendingFuture future;
    public final ResultCallback callback;
    public final int kind;

    public FutureCallbackTask(PendingFuture pendingFuture, ResultCallback resultCallback, int index) {
        this.kind = index;
        this.future = pendingFuture;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PendingFuture rawFuture = this.future;
                if (rawFuture.isCancelled()) {
                    this.callback.onCancel(null);
                    return;
                }
                try {
                    boolean interrupted = false;
                    // obj starts as the future but is always replaced before onResult, since the
                    // loop exits only by a successful get or a throw.
                    Object obj = rawFuture;
                    while (true) {
                        try {
                            obj = rawFuture.get();
                            break;
                        } catch (InterruptedException unused) {
                            interrupted = true;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    this.callback.onResult(obj);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    xi2.P(cause);
                    this.callback.onResult(CoroutineUtils.failure(cause));
                    return;
                }
            default:
                // Unlike kind 0 there is no retry loop; waiting and interruption depend on
                // FutureUtils.getDone.
                Future rawFuture2 = this.future;
                if (rawFuture2.isCancelled()) {
                    this.callback.onCancel(null);
                    return;
                }
                try {
                    this.callback.onResult(FutureUtils.getDone(rawFuture2));
                    return;
                } catch (ExecutionException e2) {
                    Throwable cause2 = e2.getCause();
                    // A missing cause is raised as KotlinNullPointerException instead of reaching
                    // the callback.
                    if (cause2 != null) {
                        this.callback.onResult(CoroutineUtils.failure(cause2));
                        return;
                    } else {
                        KotlinNullPointerException npe = new KotlinNullPointerException();
                        throw npe;
                    }
                }
        }
    }
}
