/*
 * Continuation state used by two suspending functions. Built with a DispatchService it resumes
 * DispatchService.dispatch and flags labelState. Built with an EntryList it resumes
 * EntryList.reloadFromSource and flags label. Each constructor leaves the other owner field null,
 * and invokeSuspend picks the path by which owner is set.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EntryList owner;
    public DispatchState state;
    public final DispatchService dispatchOwner;
    /**
     * Resume label for the dispatch path, kept apart from label, which the EntryList path uses.
     */
    public int labelState;

    public DispatchContinuation(EntryList entryList, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entryList;
        this.dispatchOwner = null;
    }

    public DispatchContinuation(DispatchService dispatchService, ResumeHandle continuation) {
        super(continuation);
        this.dispatchOwner = dispatchService;
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.dispatchOwner != null) {
            this.result = obj;
            // Sets the same resume flag as the EntryList path below, but on labelState.
            this.labelState |= Integer.MIN_VALUE;
            return this.dispatchOwner.dispatch(null, this);
        }
        this.result = obj;
        // flags this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadFromSource(this);
    }
}
