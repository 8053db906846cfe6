/*
 * A suspend lambda with three variants, fixed in switchState by which constructor is called.
 * Variant 0 restores browser state through two BrowserStateLoader coroutines. Variant 1 starts a
 * ClearDataCoroutine for each holder whose element is set, and variant 2 starts two
 * ClearDataCoroutine jobs whatever the holders contain. invoke asks create for a fresh instance
 * bound to the CoroutineScope and then runs its invokeSuspend. That body reads the two
 * Ref.ObjectRef holders and the BrowserActivity captured at construction, and launches each child
 * coroutine into the same scope.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

public final class ClearBrowserDataCoroutine extends TaggedItem implements Function2 {

    /**
     * Either 0, 1 or 2. It is set only by the constructor and copied into every instance create
     * makes, so an instance's variant never changes.
     */
    public final byte switchState;
    /**
     * The CoroutineScope handed to create; invokeSuspend casts it back and launches its child
     * coroutines into it, so it must be set before the body runs.
     */
    public Object scope;

    public final Ref.ObjectRef first;
    public final BrowserActivity activity;
    public final Ref.ObjectRef second;

    /**
     * Variant 0. The three constructors differ only in parameter order, and that order alone
     * selects switchState, so reordering arguments at a call site picks a different variant.
     */
    public ClearBrowserDataCoroutine(Ref.ObjectRef actionHolder, BrowserActivity browserActivity,
                       Ref.ObjectRef actionHolder2, Continuation continuation) {
        super(2, continuation);
        this.switchState = 0;
        this.first = actionHolder;
        this.activity = browserActivity;
        this.second = actionHolder2;
    }

    /**
     * Variant 1: both holders come first and the activity comes last.
     */
    public ClearBrowserDataCoroutine(Ref.ObjectRef actionHolder, Ref.ObjectRef actionHolder2, BrowserActivity browserActivity, Continuation continuation) {
        super(2, continuation);
        this.switchState = 1;
        this.first = actionHolder;
        this.second = actionHolder2;
        this.activity = browserActivity;
    }

    /**
     * Variant 2: the activity comes first, then both holders.
     */
    public ClearBrowserDataCoroutine(BrowserActivity browserActivity, Ref.ObjectRef actionHolder,
                       Ref.ObjectRef actionHolder2, Continuation continuation) {
        super(2, continuation);
        this.switchState = 2;
        this.activity = browserActivity;
        this.first = actionHolder;
        this.second = actionHolder2;
    }

    /**
     * All three branches do the same thing. Each builds an instance bound to scope p1 and
     * continuation p2, runs its body with Unit as the result, and returns Unit whatever the body
     * returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte switchState = this.switchState;
        Object obj = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation ec = (Continuation) p2;
        switch (switchState) {
            case 0 -> {
                ((ClearBrowserDataCoroutine) this.create(ec, scope)).invokeSuspend(obj);
                return obj;
            }
            case 1 -> {
                ((ClearBrowserDataCoroutine) this.create(ec, scope)).invokeSuspend(obj);
                return obj;
            }
            default -> {
                ((ClearBrowserDataCoroutine) this.create(ec, scope)).invokeSuspend(obj);
                return obj;
            }
        }
    }

    /**
     * Rebuilds this variant through its matching constructor, so the copy keeps switchState, the
     * holders and the activity. It then stores obj, the scope, which invokeSuspend needs before it
     * can launch anything.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.switchState;
        Ref.ObjectRef second = this.second;
        Ref.ObjectRef first = this.first;
        BrowserActivity activity = this.activity;
        switch (b) {
            case 0: {
                ClearBrowserDataCoroutine clearBrowserDataCoroutine =
                        new ClearBrowserDataCoroutine(first, activity, second, continuation);
                clearBrowserDataCoroutine.scope = obj;
                return clearBrowserDataCoroutine;
            }
            case 1: {
                ClearBrowserDataCoroutine clearBrowserDataCoroutine =
                        new ClearBrowserDataCoroutine(first, second, activity, continuation);
                clearBrowserDataCoroutine.scope = obj;
                return clearBrowserDataCoroutine;
            }
            default: {
                ClearBrowserDataCoroutine clearBrowserDataCoroutine =
                        new ClearBrowserDataCoroutine(activity, first, second, continuation);
                clearBrowserDataCoroutine.scope = obj;
                return clearBrowserDataCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte switchState = this.switchState;
        Unit unit1 = Unit.INSTANCE;
        Ref.ObjectRef second = this.second;
        Ref.ObjectRef first = this.first;
        BrowserActivity activity = this.activity;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (switchState) {
            case 0 -> {
                ViewUtils.unwrapAndThrow(result);
                AppContext appContext = AppContext.INSTANCE;
                // Nothing happens while the session state reports active; only an inactive session
                // either restores state or consumes the skip flag.
                if (!appContext.getSessionState().isActive()) {
                    AppPrefs prefs = appContext.getPrefs();
                    Preference2 clearTabsOnNextStart = prefs.clearTabsOnNextStart;
                    KProperty[] props = AppPrefs.PROPERTIES;
                    // props[14] is the property descriptor the preference delegate takes, and the
                    // same index is used to read and to write. A set flag is consumed: it is reset
                    // to false and no loader starts, so the skip covers a single start.
                    if ((Boolean) clearTabsOnNextStart.getValue(prefs, props[14])) {
                        AppPrefs prefs2 = appContext.getPrefs();
                        prefs2.clearTabsOnNextStart.setValue(prefs2, props[14], Boolean.FALSE);
                    } else {
                        // Both loaders get the activity; loader 0 gets first and loader 1 gets
                        // second.
                        Utils2.startCoroutineWithDefaults(scope, null, 0, new BrowserStateLoader((byte) 0, null, first, activity), 3);
                        Utils2.startCoroutineWithDefaults(scope, null, 0, new BrowserStateLoader((byte) 1, null, second, activity), 3);
                    }
                }
                return unit1;
            }
            case 1 -> {
                ViewUtils.unwrapAndThrow(result);
                // A holder whose element is null gets no coroutine, so zero, one or two jobs may
                // start.
                if (first.element != null) {
                    Utils2.startCoroutineWithDefaults(scope, null, 0, new ClearDataCoroutine((byte) 0, null, first, activity), 3);
                }
                if (second.element != null) {
                    Utils2.startCoroutineWithDefaults(scope, null, 0, new ClearDataCoroutine((byte) 1, null, second, activity), 3);
                }
                return unit1;
            }
            default -> {
                ViewUtils.unwrapAndThrow(result);
                // Unlike variant 1, both jobs start even when a holder's element is null;
                // ClearDataCoroutine variants 2 and 3 receive first and second respectively.
                Utils2.startCoroutineWithDefaults(scope, null, 0, new ClearDataCoroutine((byte) 2, null, first, activity), 3);
                Utils2.startCoroutineWithDefaults(scope, null, 0, new ClearDataCoroutine((byte) 3, null, second, activity), 3);
                return unit1;
            }
        }
    }
}
