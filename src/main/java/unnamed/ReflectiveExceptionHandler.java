/*
 * Coroutine exception callback that, below API 28, passes each uncaught coroutine exception to the
 * handler returned by Thread's static getUncaughtExceptionPreHandler, found by reflection. The
 * lookup runs once, and its Method, or null when it fails, is cached in preHandler, so a failed
 * lookup is not retried. Methods that are not both public and static are refused, because the call
 * uses a null receiver. With no method, or a result that is not an UncaughtExceptionHandler, the
 * exception is not passed on. On API 28 and later the callback does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class ReflectiveExceptionHandler extends AbstractExceptionHandler implements ExceptionCallback {
    // Holds itself until the pre-handler lookup has run, then the found Method or null
    private volatile Object preHandler = this;

    public ReflectiveExceptionHandler() {
        super(DialogArgKey.KEY);
    }

    @Override
    public final void onException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Object obj;
        Method method2;
        Thread.UncaughtExceptionHandler handler = null;
        if (Build.VERSION.SDK_INT < 28) {
            Object self = this.preHandler;
            if (self != this) {
                method2 = (Method)self;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class[])null);
                    if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                        method2 = method;
                    } else {
                        method2 = null;
                    }
                } catch (Throwable unused) {
                    method2 = null;
                }
                this.preHandler = method2;
            }
            if (method2 != null) {
                obj = method2.invoke((Object)null, (Object[])null);
            } else {
                obj = null;
            }
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler)obj;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
