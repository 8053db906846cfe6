/*
 * Coroutine body that starts async jobs in the caller's scope. The first job always runs
 * WidgetCoroutineLambda kind 0 with the repository, dispatcher, store and name. The second, kind
 * 1, runs only when a Future was supplied, and it gets that future, the shared state ref and the
 * url. With no future, the state ref is set to false instead and Unit is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Ref;
import java.util.concurrent.Future;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.appcompat.widget.PopupMenu;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallableFutureTask dispatcher;
    public final Future future;
    public final String name;
    public final Ref.ObjectRef state;
    public final Ref.ObjectRef store;
    public final String url;
    public final PopupMenu repo;
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so an instance must come from
     * create before it runs.
     */
    public Object scope;

    public FetchCoroutine(Future future, Ref.ObjectRef uiState, PopupMenu bookmarkRepository, CallableFutureTask ioDispatcher, Ref.ObjectRef webContentRepository, String name, String url, Continuation completion) {
        super(2, completion);
        this.future = future;
        this.state = uiState;
        this.repo = bookmarkRepository;
        this.dispatcher = ioDispatcher;
        this.store = webContentRepository;
        this.name = name;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance bound to the scope and continuation, then runs its body once
        // with Unit.
        return ((FetchCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        String str2 = name;
        String str = url;
        // Each call makes a new instance that carries the same captured values and uses obj as its
        // scope.
        FetchCoroutine fetchCoroutine = new FetchCoroutine(future, state, repo, dispatcher, store, str2, str, completion);
        fetchCoroutine.scope = obj;
        return fetchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // A failure result passed in on resume is rethrown here before any job is started.
        CoroutineUtils.throwOnFailure(obj);
        CoroutineLaunchers.async(scope, null, null, new WidgetCoroutineLambda(this.repo, this.dispatcher, this.store, this.name, null, 0), 3);
        Ref.ObjectRef state2 = this.state;
        Future temp = this.future;
        if (temp == null) {
            state2.element = Boolean.FALSE;
            return Unit.INSTANCE;
        }
        // Returns whatever the second launch gives back instead of Unit.
        return CoroutineLaunchers.async(scope, null, null, new WidgetCoroutineLambda(this.repo, temp, state2, this.url, null, 1), 3);
    }
}
