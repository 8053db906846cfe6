// TabWebViewClient's sequence block (url, scripts, runAt, continuation slot, kind 1) that LazySequence runs: the user
// scripts of the repository that storageMatchingScripts (StorageCleanupJob.kt) selects for the page and phase.
package unnamed;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class StorageCleanupJob extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final ItemRepository4 scripts;
    public final TransitionState runAt;
    public final int kind;
    /**
     * The SequenceScope receiver, which create stores before invokeSuspend casts it.
     */
    private Object scope;
    /**
     * 0 before the first step and 1 after yieldAll starts, so a resumed call skips straight to
     * returning Unit.
     */
    private int label;

    public StorageCleanupJob(String url, ItemRepository4 scripts, TransitionState runAt, Continuation completion, int kind) {
        super(2, completion);
        this.url = url;
        this.scripts = scripts;
        this.runAt = runAt;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh job with the same captured url, scripts, runAt and kind, but its
        // own label and scope.
        StorageCleanupJob job = new StorageCleanupJob(url, scripts, runAt, completion, kind);
        job.scope = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StorageCleanupJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the sequence resumes this step with a failure, the exception is rethrown here.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // A new ScriptStore is filled from the repository's cached items on every run, so
            // matching uses the items held at that moment.
            ScriptStore store = new ScriptStore();
            store.parsedScripts.addAll((Collection) scripts.cachedItems);
            Object done = ((SequenceScope) scope).yieldAll(StorageCleanupJobKt.storageMatchingScripts(store, url, runAt), this);
            // yieldAll suspends whenever the sequence consumer wants the next script; returning
            // the marker lets the iterator resume this job later with label 1.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
