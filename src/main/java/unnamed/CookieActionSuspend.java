/*
 * Runs a cookie action as a suspend lambda against the CookieManager supplied by a
 * CookieRepository. The action is chosen by actionKind: 0 flushes cookies, 1 reports whether any
 * cookies exist, and 2, 3 and any other value return the manager itself. Calling invoke builds a
 * fresh copy bound to the given continuation through create, then runs invokeSuspend on that copy
 * with Unit.
 */
package unnamed;

import android.webkit.CookieManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class CookieActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte actionKind;
    public final CookieRepository provider;

    public CookieActionSuspend(CookieRepository provider, Continuation completion, byte actionKind) {
        super(2, completion);
        this.actionKind = actionKind;
        this.provider = provider;
    }

    /** SuspendLambda's create (value first) runs this file's create (completion first). */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    /**
     * thisRef is ignored. Kinds 0 to 3 are copied as they are, and any other kind becomes 3, which
     * returns the manager just like 2.
     */
    public final Continuation create(Continuation continuation, Object thisRef) {
        switch (this.actionKind) {
            case 0:
                return new CookieActionSuspend(this.provider, continuation, (byte) 0);
            case 1:
                return new CookieActionSuspend(this.provider, continuation, (byte) 1);
            case 2:
                return new CookieActionSuspend(this.provider, continuation, (byte) 2);
            case 3:
                return new CookieActionSuspend(this.provider, continuation, (byte) 3);
            default:
                return new CookieActionSuspend(this.provider, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The scope is cast but not kept. Only the continuation is bound to the new copy.
                return ((CookieActionSuspend) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            case 1:
                return ((CookieActionSuspend) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            case 2:
                return ((CookieActionSuspend) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            case 3:
                return ((CookieActionSuspend) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            default:
                return ((CookieActionSuspend) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.actionKind) {
            case 0:
                FragmentUtils.unwrapAndThrow(result);
                CookieManager cookieManager = this.provider.getCookieManager();
                // When the repository gives no manager, this returns null instead of Unit.
                if (cookieManager != null) {
                    cookieManager.flush();
                    return Unit.INSTANCE;
                }
                return null;
            case 1:
                FragmentUtils.unwrapAndThrow(result);
                CookieManager cookieManager2 = this.provider.getCookieManager();
                // Returns false when there is no manager. Otherwise it returns hasCookies, boxed
                // as a Boolean.
                return cookieManager2 != null && cookieManager2.hasCookies();
            case 2:
                FragmentUtils.unwrapAndThrow(result);
                return this.provider.getCookieManager();
            case 3:
                FragmentUtils.unwrapAndThrow(result);
                return this.provider.getCookieManager();
            default:
                FragmentUtils.unwrapAndThrow(result);
                return this.provider.getCookieManager();
        }
    }
}
