/*
 * Reacts to one broadcast only. The first onReceive unregisters the receiver from the stored
 * context, wraps executorTarget in a new pi6 task, runs that task on the executor and passes the
 * task to listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DirectBootReceiver extends BroadcastReceiver {
    public final AtomicBoolean unregistered;
    public final Context context;
    public final qc5 listener;
    public final a75 executorTarget;
    public final Executor executor;

    public DirectBootReceiver(AtomicBoolean unregistered, Context context, qc5 listener, a75 executorTarget, Executor executor) {
        this.unregistered = unregistered;
        this.context = context;
        this.listener = listener;
        this.executorTarget = executorTarget;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context receivedContext, Intent intent) {
        // compareAndSet lets only the call that flips the shared flag from false to true run the
        // body, so a repeated or concurrent delivery does nothing.
        if (this.unregistered.compareAndSet(false, true)) {
            Context registeredContext = this.context;

            try {
                registeredContext.unregisterReceiver(this);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }

            q0 future = this.listener;
            a75 callable = this.executorTarget;
            Executor executor = this.executor;
            pi6 task = new pi6();
            task.w = new mi6(task, callable);
            executor.execute(task);
            future.n(task);
        }
    }
}
