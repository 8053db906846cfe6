/*
 * Suspend state for PreferenceRefresher.refresh. invokeSuspend stores the resumed result, sets the
 * label's sign bit and calls refresh again with this object so that refresh can continue from its
 * saved label.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation26 extends ContinuationBase {
    public Ref.ObjectRef job;
    public Object result;
    public int label;
    public final PreferenceRefresher owner;

    public SuspendContinuation26(PreferenceRefresher preferenceRefresher, Continuation eventChannel) {
        super(eventChannel);
        this.owner = preferenceRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, which is how Kotlin suspend state machines
        // tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
