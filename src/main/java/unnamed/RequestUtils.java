/*
 * Helpers around an HTTP client: enqueueCall suspends the calling coroutine while a request runs
 * asynchronously, and the rest turn URL parts into strings, parse URLs leniently and add headers
 * without failing on bad input.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class RequestUtils {
    public static final Object enqueueCall(HttpCallRequest httpCallRequest, Continuation frame) {
        // Mode 1 makes the continuation cancellable; initCancellability must run before the
        // cancellation handler is registered and before getResult is called.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(ContinuationIntrinsics.intercepted(frame), 1);
        continuation.initCancellability();
        // If the coroutine is cancelled, CallbackFunction is run with the request.
        continuation.invokeOnCancellation(new CallbackFunction(1, httpCallRequest));
        TaskCompletionListener taskCompletionListener = new TaskCompletionListener(continuation);
        // The flag flips only once, so a request can be enqueued a single time; any later call
        // falls through to the Already Executed exception.
        if (httpCallRequest.executed.compareAndSet(false, true)) {
            httpCallRequest.callStackTrace = Platform.INSTANCE.getStackTraceForCloseable();
            Dispatcher dispatcher = httpCallRequest.client.dispatcher;
            AsyncCall asyncCall = new AsyncCall(httpCallRequest, taskCompletionListener);
            // getClass here only null-checks the dispatcher.
            dispatcher.getClass();
            // Queue changes and the host search happen under the dispatcher's lock, so both queues
            // are read in one consistent state.
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.readyAsyncCalls).add(asyncCall);
                String host = ((SearchContext) httpCallRequest.request.primary).host;
                Object obj;
                // Running calls are searched first, then ready ones; the first call with an equal
                // host wins, and obj stays null only if neither queue has one.
                Iterator it = ((ArrayDeque) dispatcher.runningAsyncCalls).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        Iterator it2 = ((ArrayDeque) dispatcher.readyAsyncCalls).iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((SearchContext) ((AsyncCall) next).call.request.primary).host, host)) {
                                obj = next;
                                break;
                            }
                        }
                        break;
                    } else {
                        obj = it.next();
                        if (Intrinsics.areEqual(((SearchContext) ((AsyncCall) obj).call.request.primary).host, host)) {
                            break;
                        }
                    }
                }
                AsyncCall asyncCall2 = (AsyncCall) obj;
                if (asyncCall2 != null) {
                    // The new call takes over the matching call's reused value, so calls to the
                    // same host share it.
                    asyncCall.reused = asyncCall2.reused;
                }
            }
            // Called after the synchronized block, once the new call is queued.
            dispatcher.promoteCalls();
            // Returns the result if the continuation was already resumed, otherwise the suspended
            // marker.
            return continuation.getResult();
        }
        throw new IllegalStateException("Already Executed");
    }

    public static final String formatPath(UrlParts urlParts) {
        // Joins host and path with one slash, so host h and path p give h/p.
        return urlParts.host + "/" + urlParts.path;
    }

    public static final SearchContext parseUrl(String str) {
        if (str != null) {
            try {
                SearchContextBuilder searchContextBuilder = new SearchContextBuilder(1);
                // Parses with a null base; an IllegalArgumentException from parsing or building
                // becomes null, just as null input does.
                searchContextBuilder.parse(null, str);
                return searchContextBuilder.build();
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    public static final void addHeader(SharedStateHolder sharedStateHolder, String str, String value) {
        // A null value fails here, before the holder is touched; str itself is not checked.
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            sharedStateHolder.addHeader(str, value);
        } catch (IllegalArgumentException e) {
            // Rejected headers are only logged at info level and dropped, so callers never see the
            // exception.
            Timber.Forest.i(e);
        }
    }
}
