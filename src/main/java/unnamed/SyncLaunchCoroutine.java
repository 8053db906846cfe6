/*
 * Coroutine body with two modes that only launches other coroutines into the given scope and then
 * returns Unit. Mode 0 starts two StartupTasksCoroutine jobs. Any other mode starts a third one
 * and then, depending on preferences, a data-clearing job and a tab-clearing job. create copies
 * the mode and source into a new instance and stores the scope, and invoke runs that copy once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncLaunchCoroutine extends SuspendBlock implements Function2 {
    /**
     * create stores the scope here, and invokeSuspend reads it back.
     */
    public Object scope;
    public final int mode;
    public final AdBlockSetup source;

    public SyncLaunchCoroutine(int mode, Continuation completion, AdBlockSetup source) {
        super(2, completion);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Holder coroutineScope = (Holder)scope;
        Continuation continuation = (Continuation)completion;
        switch(this.mode) {
            case 0: {
                // Both modes take the same path here, and the return value is always Unit.
                SyncLaunchCoroutine coroutine = (SyncLaunchCoroutine)this.create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                SyncLaunchCoroutine coroutine = (SyncLaunchCoroutine)this.create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // Mode 0 is kept, while every other mode is copied as 1.
        switch(this.mode) {
            case 0: {
                SyncLaunchCoroutine coroutine = new SyncLaunchCoroutine(0, completion, this.source);
                coroutine.scope = scope;
                return coroutine;
            }
            default: {
                SyncLaunchCoroutine coroutine = new SyncLaunchCoroutine(1, completion, this.source);
                coroutine.scope = scope;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.mode) {
            case 0: {
                Holder coroutineScope = (Holder)this.scope;
                CoroutineUtils.throwOnFailure(result);
                AdBlockSetup source = this.source;
                // Tasks 0 and 1 are both launched, neither waits for the other, and they share the
                // same source.
                CoroutineLaunchers.launch(coroutineScope, null, null, new StartupTasksCoroutine(0, null, source), 3);
                CoroutineLaunchers.launch(coroutineScope, null, null, new StartupTasksCoroutine(1, null, source), 3);
                return Unit.INSTANCE;
            }
            default: {
                Holder coroutineScope = (Holder)this.scope;
                CoroutineUtils.throwOnFailure(result);
                AdBlockSetup source = this.source;
                CoroutineLaunchers.launch(coroutineScope, null, null, new StartupTasksCoroutine(3, null, source), 3);
                AppContainer container = AppContainer.INSTANCE;
                AppPreferences2 preferences = (AppPreferences2)container.getPreferences();
                // The stored exit flags and the running flags are ORed together. For example, 0b01
                // | 0b10 gives 0b11, so work is requested by either one.
                int flags = ((Number)preferences.clearDataOnExitFlags.getValue(preferences, AppPreferences2.delegatedProperties[4])).intValue() | ((AppPreferences2)container.getPreferences()).getClearDataRunningFlags2();
                // A zero result means there is nothing to clear, so no job is launched.
                if(flags != 0) {
                    CoroutineLaunchers.launch(coroutineScope, null, null, new BackgroundSuspendLambda(source, flags, null, 1), 3);
                }
                // The tab-clearing check is independent of the flags above, so both jobs, either
                // one, or neither may be launched.
                if(((PrivacyPrefs)container.getPrivacy()).getClearTabsOnExit2()) {
                    CoroutineLaunchers.launch(coroutineScope, null, null, new ClearDataAction(source, null, source, 7), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
