/*
 * Exception handler element that, on Android API levels below 28, forwards a caught throwable to
 * the thread's uncaught-exception pre-handler, which it finds by reflection. The reflective Method
 * lookup runs once and is cached in a volatile field, where the instance itself marks that no
 * lookup has happened yet.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadPreHandlerExceptionHandler extends BaseContextElement implements ErrorHandlerElement {
    // Holds this until the pre-handler lookup ran, then the found method or null.
    private volatile Object _preHandler = this;

    public ThreadPreHandlerExceptionHandler() {
        super(RuleSorter.exceptionHandlerKey);
    }

    @Override
    public final void handleException(ElementContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        // On API 28 and above the throwable is not forwarded.
        if (Build.VERSION.SDK_INT < 28) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            Object preHandler = this._preHandler;
            Method declaredMethod;
            if (preHandler != this) {
                declaredMethod = (Method) preHandler;
            } else {
                try {
                    declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A non-public or non-static method is treated as absent, because invoke is
                    // called with a null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                } catch (Throwable unused) {
                    declaredMethod = null;
                }
                // Null is cached too, so a failed lookup is not retried.
                this._preHandler = declaredMethod;
            }
            Object objInvoke = declaredMethod != null ? declaredMethod.invoke(null, new Object[0]) : null;
            if (objInvoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) objInvoke;
            }
            if (uncaughtExceptionHandler != null) {
                // Runs on the calling thread and passes the original throwable unchanged.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
