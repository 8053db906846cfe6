/*
 * Coroutine job that passes its outcome to a wrapped Continuation. onNext unwraps the value and
 * resumes the continuation returned by Utils2.interceptedOrSelf, while onError resumes the wrapped
 * continuation directly with the unwrapped error. It always reports itself as subscribed, and it
 * exposes the wrapped continuation as its parent only when that continuation is a
 * ChainedSubscriber.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class WrappedSubscriber extends AbstractCoroutineJob implements ChainedSubscriber {
    public final Continuation wrapped;

    @Override
    public final boolean isSubscribed() {
        return true;
    }

    @Override
    public final ChainedSubscriber getParentSubscriber() {
        Continuation inner = this.wrapped;
        return inner instanceof ChainedSubscriber ? (ChainedSubscriber) inner : null;
    }

    public WrappedSubscriber(Continuation reference, CoroutineContext owner) {
        super(owner, true);
        this.wrapped = reference;
    }

    public void onStart() {}

    @Override
    public void onNext(Object obj) {
        ContinuationResumer.resume(Utils2.interceptedOrSelf(this.wrapped), ContentHelper.unwrap(obj));
    }

    @Override
    public void onError(Object error) {
        this.wrapped.resumeWith(ContentHelper.unwrap(error));
    }
}
