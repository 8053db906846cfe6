/*
 * Runs one of two start-up routines over a browser activity and two object holders, chosen by
 * kind. The routine for kind 0 first checks privacy and preference flags. If clearing tabs on exit
 * is off and a clear-on-next-start flag is set, it resets that flag and launches nothing.
 * Otherwise it launches two BrowserLaunchAction jobs. The routine for kind 1 always launches two
 * BrowserSuspendAction jobs. o must run before q, because o stores the scope that q reads; h calls
 * them in that order.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class BrowserStartupCollector extends mz4 implements y32 {
    /**
     * 0 when built by the first constructor, 1 by the second; selects the branch in o, h and q.
     */
    public final int kind;
    /**
     * Null until o stores the value it receives; q casts it to Holder and launches its jobs on it.
     */
    public Object scope;
    public final Ref.ObjectRef firstHolder;
    public final BrowserActivity activity;
    public final Ref.ObjectRef secondHolder;

    /**
     * Both constructors take the same arguments, and only their order picks kind: the holder first
     * gives 0, the activity first gives 1.
     */
    public BrowserStartupCollector(Ref.ObjectRef flow, BrowserActivity browserActivity, Ref.ObjectRef flow2, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.firstHolder = flow;
        this.activity = browserActivity;
        this.secondHolder = flow2;
    }

    public BrowserStartupCollector(BrowserActivity browserActivity, Ref.ObjectRef flow, Ref.ObjectRef flow2, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.activity = browserActivity;
        this.firstHolder = flow;
        this.secondHolder = flow2;
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                // Calls the constructor with the matching argument order, so the copy keeps this
                // instance's kind.
                BrowserStartupCollector browserStartupCollector = new BrowserStartupCollector(this.firstHolder, this.activity, this.secondHolder, continuation);
                browserStartupCollector.scope = value;
                return browserStartupCollector;
            default:
                BrowserStartupCollector browserStartupCollector2 = new BrowserStartupCollector(this.activity, this.firstHolder, this.secondHolder, continuation);
                browserStartupCollector2.scope = value;
                return browserStartupCollector2;
        }
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                ((BrowserStartupCollector) o((Continuation) continuationArg, (Holder) scopeArg)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((BrowserStartupCollector) o((Continuation) continuationArg, (Holder) scopeArg)).q(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.kind) {
            case 0:
                Holder holder = (Holder) this.scope;
                // Checks the incoming result before any work, so a failed result stops here and
                // launches no job.
                CoroutineUtils.checkResult(result);
                AppContainer appContainer = AppContainer.INSTANCE;
                // With clear-tabs-on-exit on, the branch launches nothing and leaves the
                // next-start flag untouched.
                if (!((PrivacyPrefs) appContainer.privacyPrefs()).getClearTabsOnExit2()) {
                    AppPreferences2 appPreferences = (AppPreferences2) appContainer.preferences();
                    ComponentHolder2 componentHolder = appPreferences.clearTabsOnNextStart;
                    KProperty[] properties = AppPreferences2.PROPERTIES;
                    // Property slot 13 is the same clearTabsOnNextStart preference that the next
                    // branch writes, read through its delegate.
                    if (((Boolean) componentHolder.getPreferenceValue(appPreferences, properties[13])).booleanValue()) {
                        AppPreferences2 appPreferences2 = (AppPreferences2) appContainer.preferences();
                        // One-shot reset: this start launches no jobs, and the next start reads
                        // false and launches both.
                        appPreferences2.clearTabsOnNextStart.setPreferenceValue(appPreferences2, properties[13], Boolean.FALSE);
                    } else {
                        // The first action gets variant 0 with firstHolder and the second variant
                        // 1 with secondHolder, both on the same scope; the trailing 3 is passed as
                        // it stands.
                        CoroutineLaunchers.startJob(holder, null, null, new BrowserLaunchAction(0, null, this.firstHolder, this.activity), 3);
                        CoroutineLaunchers.startJob(holder, null, null, new BrowserLaunchAction(1, null, this.secondHolder, this.activity), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                Holder holder2 = (Holder) this.scope;
                CoroutineUtils.checkResult(result);
                // Uses variants 1 and 2 of the suspend action, unlike the launch variants 0 and 1
                // above.
                CoroutineLaunchers.startJob(holder2, null, null, new BrowserSuspendAction(1, null, this.firstHolder, this.activity), 3);
                CoroutineLaunchers.startJob(holder2, null, null, new BrowserSuspendAction(2, null, this.secondHolder, this.activity), 3);
                return Unit.INSTANCE;
        }
    }
}
