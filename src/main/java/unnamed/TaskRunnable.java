/*
 * Runnable that, by kind, either delivers a typeface callback through Dispatcher.notifyCallback or
 * persists a non-fatal event from a disk worker. Each constructor fixes kind and fills the three
 * shared Object fields, whose types depend on that kind.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runnable task wrapper with multiple input types.
 *
 * - Mode 0: Dispatcher task runner
 * - Mode 1: Crashlytics non-fatal event persistence
 */
public final class TaskRunnable implements Runnable {
    public final Object target;   // Dispatcher or Recorder
    public final Object auxiliary;  // Executor or Report
    public final Object payload; // TypefaceCallback or Event
    public final boolean flag;
    public final byte kind;

    /**
     * Kind 0: run() casts target, auxiliary and payload back to Dispatcher, Executor and
     * TypefaceCallback, so each field must hold exactly that type.
     */
    public TaskRunnable(Dispatcher dispatcher, boolean cached, Executor executor, TypefaceCallback callback) {
        this.kind = 0;
        this.target = dispatcher;
        this.flag = cached;
        this.auxiliary = executor;
        this.payload = callback;
    }

    public TaskRunnable(Recorder recorder, Report report, Event event, boolean allowAllThreads) {
        this.kind = 1;
        this.target = recorder;
        this.auxiliary = report;
        this.payload = event;
        this.flag = allowAllThreads;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Dispatcher.notifyCallback((Dispatcher) target, flag, (Executor) auxiliary, (TypefaceCallback) payload);
                break;

            default:
                Recorder recorder = (Recorder) target;
                Report report = (Report) auxiliary;
                Event event = (Event) payload;

                // Logs at debug level (3) only when that level is enabled for the tag, then
                // persists the report with event.id and the allowAllThreads flag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "disk worker: log non-fatal event to persistence", null);
                }

                recorder.persistence.persistEvent(report, event.id, flag);
                break;
        }
    }
}
