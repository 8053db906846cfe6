/*
 * A supplier whose kind byte selects one of three tasks on its payload. Kind 0 fills a Ref with a
 * shared ProfileStoreHolder when the MULTI_PROFILE feature is reported. Kind 1 enqueues a
 * WorkChain inside a database transaction, after rejecting chains whose ids appear among their own
 * prerequisites. Any other kind runs the payload as a Worker through c() and returns its result.
 * Kinds 0 and 1 return Unit, except that a reported cycle returns null.
 */
package unnamed;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class WorkerTask2 implements Supplier2 {
    public final byte kind;
    public final Object payload;

    public WorkerTask2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final Ref.ObjectRef jtAction = (Ref.ObjectRef) this.payload;
                // If the feature is not reported, the Ref is left unchanged and Unit is still
                // returned.
                if (FeatureFlags2.isFeatureSupported("MULTI_PROFILE")) {
                    // A feature that is reported but not supported by the provider throws.
                    if (!FeatureFlags2.multiProfile.isSupported()) {
                        throw FeatureFlags2.unsupportedOperation();
                    }
                    ProfileStoreHolder holder = ProfileStoreHolder.instance;
                    // The holder is built once from the WebView provider's profile store and
                    // reused by later calls.
                    if (holder == null) {
                        holder = new ProfileStoreHolder(WebViewProviderFactoryHolder.factory.getProfileStore());
                        ProfileStoreHolder.instance = holder;
                    }
                    jtAction.element = holder;
                }
                return result;
            }
            case 1: {
                WorkChain s = (WorkChain) this.payload;
                String tag = WorkTags.TAG;
                WorkSpecContext workSpecContext = s.workManager;
                // Copies the chain's ids and checks each one against all of its prerequisite ids.
                // Any overlap means the chain depends on itself.
                HashSet ids = new HashSet<>();
                ids.addAll(s.ids);
                HashSet allIds = WorkChain.prerequisitesFor(s);
                Iterator iterator = ids.iterator();
                boolean hasCycle;
                while (true) {
                    if (!iterator.hasNext()) {
                        ids.removeAll(s.ids);
                        hasCycle = false;
                        break;
                    }
                    if (allIds.contains((String) iterator.next())) {
                        hasCycle = true;
                        break;
                    }
                }
                if (!hasCycle) {
                    WorkDatabase workDatabase = workSpecContext.workDatabase;
                    // The insert and the enqueue run between b and r. m sits in finally, so it
                    // runs even if either step throws.
                    workDatabase.b();
                    boolean needsScheduling;
                    try {
                        ArrayUtilsKt.insertWork(workDatabase, workSpecContext.configuration, s);
                        needsScheduling = WorkTags.enqueueInternal(s);
                        workDatabase.r();
                    } finally {
                        workDatabase.m();
                    }
                    // Pending work is rescheduled only after the transaction block has finished,
                    // and only when enqueueing reported that scheduling is needed.
                    if (needsScheduling) {
                        WorkSchedulers.reschedulePendingWork(
                                workSpecContext.configuration,
                                workSpecContext.workDatabase,
                                workSpecContext.schedulers
                        );
                    }
                } else {
                    // On a cycle nothing is inserted, and the result is null if reportIllegalState
                    // returns.
                    Diagnostics.reportIllegalState(s, ")", "WorkContinuation has cycles (");
                    result = null;
                }
                return result;
            }
            default:
                return ((Worker) this.payload).c();
        }
    }
}
