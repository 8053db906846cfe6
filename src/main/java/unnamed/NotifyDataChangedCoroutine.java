/*
 * Coroutine body that, once started, checks the incoming result and tells an AdapterNotifierSource
 * its data changed. Called as a two-argument function, it builds a fresh instance for the given
 * completion through create, runs that instance's body at once and returns Unit. The type byte is
 * carried into every copy, and each of its three values leads to the same steps.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class NotifyDataChangedCoroutine extends TaggedItem implements Function2 {
    public final byte type;
    /**
     * Shared by every copy made through create, so all of them notify the same source.
     */
    public final AdapterNotifierSource notifier;

    public NotifyDataChangedCoroutine(AdapterNotifierSource notifier, Continuation completion, byte type) {
        super(2, completion);
        this.type = type;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch(this.type) {
            case 0:
                ((NotifyDataChangedCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((NotifyDataChangedCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((NotifyDataChangedCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch(this.type) {
            case 0:
                return new NotifyDataChangedCoroutine(this.notifier, completion, (byte)0);
            case 1:
                return new NotifyDataChangedCoroutine(this.notifier, completion, (byte)1);
            default:
                return new NotifyDataChangedCoroutine(this.notifier, completion, (byte)2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        AdapterNotifierSource notifier = this.notifier;
        switch(this.type) {
            case 0:
                // The result first goes through ViewUtils.unwrapAndThrow, so the notification
                // happens only if that call returns.
                ViewUtils.unwrapAndThrow(result);
                notifier.notifyDataChanged();
                return unit;
            case 1:
                ViewUtils.unwrapAndThrow(result);
                notifier.notifyDataChanged();
                return unit;
            default:
                ViewUtils.unwrapAndThrow(result);
                notifier.notifyDataChanged();
                return unit;
        }
    }
}
