/*
 * One class serving three unrelated roles, chosen by constructor, with primary, secondary, lock
 * and map holding different data in each. With a handler holder, it keeps a token-to-runnable map
 * and posts delayed callbacks, 90 minutes by default, through schedule and cancel. With a
 * ServiceConfig, tryAdd batches events, using lock as the event list, secondary as the id list and
 * intervalMillis as the running size. With Storage, it holds three preference keys that
 * recordStart resets. Methods of one role cast fields set by another, so calling them on the wrong
 * instance fails with a cast or null error.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskTracker {
    public Object primary;
    public Object secondary;
    public long intervalMillis;
    public Object lock;

    public final Object map;

    public ScheduledTaskTracker(DelegatingHolder2 runnableScheduler, AnimationBounds secondary) {


        long defaultTimeoutMillis = TimeUnit.MINUTES.toMillis(90);
        xi2.S(runnableScheduler, "runnableScheduler");
        this.primary = runnableScheduler;
        this.secondary = secondary;
        this.intervalMillis = defaultTimeoutMillis;
        this.lock = new Object();
        this.map = new LinkedHashMap();
    }

    public ScheduledTaskTracker(ServiceConfig config) {
        this.map = config;
    }

    public ScheduledTaskTracker(Storage globalVars, long intervalMillis) {
        this.map = globalVars;
        Preconditions2.checkNotEmpty("health_monitor");
        Preconditions2.checkArgument(intervalMillis > 0);
        this.primary = "health_monitor:start";
        this.secondary = "health_monitor:count";
        this.lock = "health_monitor:value";
        this.intervalMillis = intervalMillis;
    }

    public void cancel(TaskToken token) {
        xi2.S(token, "token");
        Runnable callback;
        synchronized (this.lock) {
            callback = (Runnable) ((LinkedHashMap) this.map).remove(token);
        }
        if (callback != null) {
            ((Handler) ((DelegatingHolder2) this.primary).target).removeCallbacks(callback);
        }
    }

    public void schedule(TaskToken token) {

        xi2.S(token, "token");

        HighlightRunnable highlightRunnable = new HighlightRunnable(25, this, token);
        synchronized (this.lock) {
            // put replaces any runnable already stored for the token; the lock guards only the
            // map, and posting happens outside it.
            Runnable callback = (Runnable) ((LinkedHashMap) this.map).put(token, highlightRunnable);
        }
        DelegatingHolder2 delegatingHolder2 = (DelegatingHolder2) this.primary;
        long millis = this.intervalMillis;
        ((Handler) delegatingHolder2.target).postDelayed(highlightRunnable, millis);
    }

    public boolean tryAdd(long entryId, EventBatch reportedEvent) {

        ArrayList arrayList = (ArrayList) this.lock;
        ArrayList arrayList2 = (ArrayList) this.secondary;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.lock = arrayList;
        }

        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            this.secondary = arrayList2;
        }
        // Only events from the same hour are batched together
        if (!arrayList.isEmpty() && (((EventBatch) arrayList.get(0)).getTimestamp() / 1000) / 60 / 60 != (reportedEvent.getTimestamp() / 1000) / 60 / 60) {
            return false;
        }

        long currentTotal = this.intervalMillis;
        long eventSize = reportedEvent.getSize();
        long newTotal = currentTotal + eventSize;
        ServiceConfig impl = (ServiceConfig) this.map;

        // With limitOnlyWhenNonEmpty on, the first event of a batch is accepted whatever its size;
        // otherwise even the first must keep the total below maxBatchSize.
        if (impl.getConfig().isEnabled(null, Flags.limitOnlyWhenNonEmpty)) {
            if (!arrayList.isEmpty()) {
                impl.getConfig();
                if (newTotal >= Math.max(0, ((Integer) Flags.maxBatchSize.get(null)).intValue())) {
                    return false;
                }
            }
        } else {
            impl.getConfig();
            if (newTotal >= Math.max(0, ((Integer) Flags.maxBatchSize.get(null)).intValue())) {
                return false;
            }
        }

        arrayList2.add(Long.valueOf(entryId));
        arrayList.add(reportedEvent);
        intervalMillis = newTotal;
        int size = arrayList.size();
        impl.getConfig();
        // The event is already stored when this runs, so false here means the batch is now full,
        // not that the event was refused; with maxBatchCount 3, for example, the third accepted
        // event returns false.
        if (size < Math.max(1, ((Integer) Flags.maxBatchCount.get(null)).intValue())) {
            return true;
        }

        return false;
    }

    public void recordStart() {
        Storage g = ((Storage) this.map);
        g.ensureReady();
        long jCurrentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor edit = g.getPreferences().edit();
        edit.remove((String) this.secondary);
        edit.remove((String) this.lock);
        edit.putLong((String) this.primary, jCurrentTimeMillis);
        // apply writes asynchronously; a single edit replaces the start time and clears the count
        // and value keys.
        edit.apply();
    }

}
