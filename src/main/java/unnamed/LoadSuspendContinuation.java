/*
 * Continuation frame for the suspending FeatureFlags.collectFlow call, keeping its collector,
 * settings, receiver and flag across suspension. Resuming stores the result, marks the label and
 * re-enters collectFlow with this frame.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class LoadSuspendContinuation extends gp0 {
    public FlowCollector repository;
    public SearchSettings settings;
    public ChannelReceiver dispatcher;
    public boolean started;
    public Object result;
    public int label;

    public LoadSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FeatureFlags.collectFlow(null, null, false, this);
    }
}
