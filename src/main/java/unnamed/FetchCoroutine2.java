/*
 * Wraps an ObjectProvider as a one-argument suspend lambda: invoke builds a fresh copy bound to
 * the given continuation and runs its body at once, returning whatever provide yields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class FetchCoroutine2 extends SuspendLambda implements Function1<Object, Object> {
    public final ObjectProvider fetcher;

    public FetchCoroutine2(final ObjectProvider provider, final Continuation contentBinder) {
        super(1, contentBinder);
        this.fetcher = provider;
    }

    public final Object invoke(final Object o) {
        final Continuation contentBinder = (Continuation) o;
        // A new instance per call ties each run to its own continuation instead of this one's.
        return new FetchCoroutine2((ObjectProvider) this.fetcher, contentBinder).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        // Rethrows a failure carried by the resume value before it calls the provider.
        ResultKt.throwOnFailure(o);
        return ((ObjectProvider) this.fetcher).provide();
    }

}
