/*
 * Holds the continuation state for a suspending WidgetErrorUpdater.z call. q stores the resumed
 * value, marks label and calls z again with this same object.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation5 extends r01 {
    public Object result;
    public int label;
    public final WidgetErrorUpdater owner;

    public ResumeContinuation5(WidgetErrorUpdater widgetErrorUpdater, r01 continuation) {
        super(continuation);
        this.owner = widgetErrorUpdater;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Under the usual Kotlin coroutine convention, setting the sign bit tells z that this
        // continuation is being resumed, so z reuses it instead of wrapping a new one.
        this.label |= 0x80000000;
        this.owner.z(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
