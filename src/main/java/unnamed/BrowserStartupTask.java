/*
 * Runs startup work for a BrowserActivity as a coroutine body whose behaviour depends on kind. h
 * makes a fresh copy through o, which binds the given scope to that copy, and then runs q on the
 * copy with Unit. In q, kind 0 launches a BrowserCoroutine2 only when more than five minutes have
 * passed since the app state's lastActiveMark, and launches another one when the state's options
 * are enabled. Every other kind launches two BrowserActivityCoroutine instances with no condition,
 * all into the scope held by the copy.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Unit;
import kotlin.time.DurationUnit;

public final class BrowserStartupTask extends mz4 implements y32 {
    /**
     * Set only on copies made by o, and q reads it as the Holder to launch into; it stays null on
     * an instance built directly by the constructor.
     */
    public Object scope;
    public final int kind;
    public final BrowserActivity activity;

    public BrowserStartupTask(BrowserActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object scopeArg, Object completionArg) {
        int kind = this.kind;
        Holder coroutine = (Holder) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (kind) {
            case 0:
                // Both branches are identical, so kind makes no difference here; the branching
                // that matters happens in o and q.
                BrowserStartupTask browserStartupTask = (BrowserStartupTask) o(completion, coroutine);
                Unit unit = Unit.INSTANCE;
                browserStartupTask.q(unit);
                return unit;
            default:
                BrowserStartupTask browserStartupTask2 = (BrowserStartupTask) o(completion, coroutine);
                Unit unit2 = Unit.INSTANCE;
                browserStartupTask2.q(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation o(Continuation binding, Object coroutineScope) {
        switch (this.kind) {
            case 0:
                BrowserStartupTask browserStartupTask = new BrowserStartupTask(this.activity, binding, 0);
                browserStartupTask.scope = coroutineScope;
                return browserStartupTask;
            default:
                // A copy keeps the activity but gets kind 1 for any kind other than 0, which still
                // lands in q's default branch.
                BrowserStartupTask browserStartupTask2 = new BrowserStartupTask(this.activity, binding, 1);
                browserStartupTask2.scope = coroutineScope;
                return browserStartupTask2;
        }
    }

    @Override
    public final Object q(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        BrowserActivity browserActivity = this.activity;
        switch (kind) {
            case 0:
                Holder holder = (Holder) this.scope;
                DiffCallback.checkResult(result);
                long elapsedSince = ia5.b(browserActivity.getAppState().lastActiveMark);
                // Only refresh when the app was away for more than five minutes
                if (DurationUtils.compare(elapsedSince, Durations.of(5, DurationUnit.MINUTES)) > 0) {
                    CoroutineLaunchers.start(holder, null, null, new BrowserCoroutine2(browserActivity, null, 8), 3);
                }
                // This check is independent of the elapsed-time test, so a single run can launch
                // both coroutines, one of them, or neither.
                if (browserActivity.getAppState().options.enabled) {
                    CoroutineLaunchers.start(holder, null, null, new BrowserCoroutine2(browserActivity, null, 9), 3);
                }
                return unit;
            default:
                Holder holder2 = (Holder) this.scope;
                DiffCallback.checkResult(result);
                // Variant 15 is started before variant 16, and neither start depends on app state.
                CoroutineLaunchers.start(holder2, null, null, new BrowserActivityCoroutine(browserActivity, null, 15), 3);
                CoroutineLaunchers.start(holder2, null, null, new BrowserActivityCoroutine(browserActivity, null, 16), 3);
                return unit;
        }
    }
}
