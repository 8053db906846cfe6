/*
 * A suspend block with two variants, chosen by the byte given at construction, that works in the
 * CoroutineScope held in receiver2. create makes a copy with the same components and variant and
 * stores the new receiver; h builds such a copy and runs invokeSuspend with Unit. Variant 0 passes
 * StartupTaskSuspendLambda tasks tagged 0 and 1 to rw0.u with the scope. The other variant passes
 * tag 2, then a BackgroundSuspendLambda when the combined clear-data flags are non-zero, and a
 * ClearTask when clear-on-exit is set.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionStartupSuspendLambda extends TaggedItem implements fl2<Object, Object, Object> {
    public final byte variant;
    public Object receiver2;
    public final AppComponents components;

    public SessionStartupSuspendLambda(AppComponents components, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.components = components;
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object obj) {
        // Any byte other than 0 becomes variant 1 in the copy.
        byte b = this.variant;
        AppComponents appComponents = this.components;
        switch (b) {
            case 0:
                SessionStartupSuspendLambda sessionStartupSuspendLambda = new SessionStartupSuspendLambda(appComponents, eventChannel, (byte) 0);
                sessionStartupSuspendLambda.receiver2 = obj;
                return sessionStartupSuspendLambda;
            default:
                SessionStartupSuspendLambda sessionStartupSuspendLambda2 = new SessionStartupSuspendLambda(appComponents, eventChannel, (byte) 1);
                sessionStartupSuspendLambda2.receiver2 = obj;
                return sessionStartupSuspendLambda2;
        }
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ((SessionStartupSuspendLambda) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        byte b = this.variant;
        Unit p2 = Unit.INSTANCE;
        AppComponents appComponents = this.components;
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver2;
        switch (b) {
            case 0:
                ViewUtils.unwrapAndThrow(p1);
                rw0.u(coroutineScope, null, 0, new StartupTaskSuspendLambda(appComponents, null, (byte) 0), 3);
                rw0.u(coroutineScope, null, 0, new StartupTaskSuspendLambda(appComponents, null, (byte) 1), 3);
                return p2;
            default:
                ViewUtils.unwrapAndThrow(p1);
                rw0.u(coroutineScope, null, 0, new StartupTaskSuspendLambda(appComponents, null, (byte) 2), 3);
                AppContainer appContext = AppContainer.INSTANCE;
                AppPrefs appPrefs = appContext.getAppPrefs();
                KProperty[] propertyAccessorArr = AppPrefs.PROPERTIES;
                int intValue = ((Number) appPrefs.clearDataOnExitFlags.getValue(appPrefs, propertyAccessorArr[5])).intValue();

                // Example: exit flags 1 and running flags 2 combine to 3, which is passed to the
                // background task. When both are 0, that task is skipped.
                int flags = intValue | appContext.getAppPrefs().getClearDataRunningFlags();
                if (flags != 0) {
                    rw0.u(coroutineScope, null, 0, new BackgroundSuspendLambda(appComponents, flags, null, (byte) 1), 3);
                }
                if (appContext.getPermissionSettings().isClearOnExit()) {
                    rw0.u(coroutineScope, null, 0, new ClearTask(appComponents, null, appComponents, (byte) 7), 3);
                }
                return p2;
        }
    }
}
