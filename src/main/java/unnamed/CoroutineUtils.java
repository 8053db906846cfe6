// Stands for kotlin.ResultKt, kotlin.io.CloseableKt, kotlinx.coroutines.BuildersKt / CoroutineScopeKt and Koin's
// AndroidKoinScopeExtKt.getKoinScope: each member only forwards.
package unnamed;

import android.content.ComponentCallbacks;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class CoroutineUtils {
    /** The ad blocker's state before any filter list is loaded (no rules): every request passes. */
    public static FilterEngineState emptyState() {
        return FilterEngineState.build(java.util.Collections.emptyList());
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Scope scopeOf(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getKoin(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope scope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getKoinScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getContainer(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope getServiceScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    /** launch with R8's default mask: bit 1 defaults the context, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** For Kotlin classes that implement a suspend function type: on the JVM they are the Function2 above. */
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return withContext(context, (Function2) block, continuation);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Object block, int mask) {
        return launch(scope, context, start, (Function2) block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Flow.first(predicate). The continuation is typed Object so that Kotlin state machines, which
     * pass their own continuation, can call it (Kotlin reads a Continuation-last Java method as suspend).
     */
    public static Object awaitFirst(kotlinx.coroutines.flow.Flow flow, Function2 predicate, Object continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, (Continuation) continuation);
    }
    /** CoroutineContext.plus (a job with a dispatcher), under DownloadService's name for it. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** The list screens' empty-state toggle (DispatchLambda kind 19): EmptyViewHelper.toggle. */
    public static void toggleEmptyView(android.view.ViewGroup root, boolean empty, boolean animate) {
        EmptyViewHelper.toggle(root, empty, animate);
    }

    /** Rethrows the scope's cancellation (kotlinx CoroutineScopeKt.ensureActive); a null scope checks nothing. */
    public static void throwIfCancelled(CoroutineScope scope) {
        if (scope != null) {
            CoroutineScopeKt.ensureActive(scope);
        }
    }

    /** KoinProvider's look-up: the owner's Koin scope behind a(KClass, Qualifier, Function0) (= Scope.get). */
    public static KoinScopeRef z(ComponentCallbacks owner) {
        return new KoinScopeRef(AndroidKoinScopeExtKt.getKoinScope(owner));
    }

    /** UrlNavigator2's name for the R8 launch form (start 0 = default; mask as launch): launches [block] in [scope]. */
    public static Job runBlocking(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return launch(scope, context, start == 0 ? null : CoroutineStart.values()[start - 1], block, mask);
    }

    /** SettingsQueryFunction's subtitle for a link that has none: the url as the lists show it (UrlFormatter). */
    public static String toDisplayText(String url) {
        return UrlFormatter.formatUrl(url);
    }
}
