/*
 * Function reference to TimeValue.register that takes a TimeValue and an n85 and returns Unit. A
 * zero or negative millis stores Unit in the instance's s field at once. A positive millis
 * schedules a TransitionAnimator of kind 22 after millis in the scope of the instance's o context
 * and keeps the schedule result in q.
 */
package unnamed;

import kotlin.Unit;

public final class RegisterFunction
extends FunctionReferenceBase
implements SuspendFunction3 {
    public static final RegisterFunction INSTANCE = new RegisterFunction(3, TimeValue.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object instance, Object param) {
        TimeValue timeout = (TimeValue) receiver;
        n85 select = (n85) instance;
        long millis = timeout.millis;
        Unit unit = Unit.INSTANCE;
        if (millis <= 0L) {
            select.s = unit;
            return unit;
        }
        // Schedule the action to run once the delay has passed
        TransitionAnimator action = new TransitionAnimator(select, timeout, (byte) 22);
        c21 context = select.o;
        select.q = CoroutineUtils.scopeOf(context).schedule(millis, action, context);
        return unit;
    }
}
