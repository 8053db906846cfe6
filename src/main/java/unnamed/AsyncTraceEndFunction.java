/*
 * Runs as a completion callback that takes a Throwable or null and returns Unit. If the Throwable
 * is a WorkerStoppedException, its reason goes into the worker's counter. Then, when tracing is on
 * and a label is set, it closes the async trace section named from that label, using a cookie
 * taken from the tracer id. API 29 and up call PermissionCompat.endAsyncSection, and older
 * releases reach Trace.asyncTraceEnd through reflection.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import java.lang.reflect.Method;

public final class AsyncTraceEndFunction implements UnaryFunction {
    public final BaseWorker future;
    public final boolean isTracing;
    public final String traceName;
    public final TraceContext tracer;

    public AsyncTraceEndFunction(BaseWorker future, boolean isTracing, String traceName, TraceContext tracer) {
        this.future = future;
        this.isTracing = isTracing;
        this.traceName = traceName;
        this.tracer = tracer;
    }

    @Override
    public final Object apply(final Object result) {
        // A null result passes the cast and fails the instanceof test, so only the tracing step
        // runs; any other non-Throwable object throws ClassCastException here.
        Throwable exception = (Throwable) result;
        if (exception instanceof WorkerStoppedException) {
            int reason = ((WorkerStoppedException) exception).getReason();
            // compareAndSet writes the reason only while the counter still holds -256, so the
            // first recorded stop reason wins and later ones are dropped.
            this.future.counter.compareAndSet(-256, reason);
        }
        if (this.isTracing) {
            String label = this.traceName;
            if (label != null) {
                TraceContext tracer = this.tracer;
                EmptyMarker marker = tracer.configuration.traceHandle;
                // The cookie is the hashCode of the tracer id, so the same id yields the same
                // cookie.
                int cookie = tracer.id.hashCode();
                // getClass() dereferences traceHandle, so a null handle throws
                // NullPointerException here before any trace call is made.
                marker.getClass();
                if (Build.VERSION.SDK_INT >= 29) {
                    PermissionCompat.endAsyncSection(Checks.toTraceSectionName(label), cookie);
                } else {
                    String traceName2 = Checks.toTraceSectionName(label);
                    try {
                        // Trace.asyncTraceEnd is hidden below API 29, so it is looked up once and cached.
                        if (Checks.asyncTraceEndMethod == null) {
                            Class[] methodParams = {long.class, String.class, Integer.TYPE};
                            Checks.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", methodParams);
                        }
                        Method traceMethod = Checks.asyncTraceEndMethod;
                        if (traceMethod == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The cookie is boxed to Integer to fit the int parameter, and the tag is
                        // taken from Checks.traceTag.
                        Object[] callArgs = {Checks.traceTag, traceName2, cookie};
                        traceMethod.invoke(null, callArgs);
                    } catch (Exception e) {
                        // A failed lookup or invoke, including a missing method, goes to
                        // handleTraceFailure instead of propagating, so the callback still returns
                        // Unit.
                        Checks.handleTraceFailure("asyncTraceEnd", e);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
