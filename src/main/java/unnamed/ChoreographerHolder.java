/*
 * When the class loads, it builds a SafeHandler around an asynchronous Handler for the main
 * looper. Any throwable from that step is caught into a Failure2, so loading the class never fails
 * because of it. createHandler picks whichever asynchronous Handler route the platform offers and
 * rethrows any other failure unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class ChoreographerHolder {
    private static volatile Choreographer choreographer;

    static {
        SafeHandler mainHandler;
        Object raw;
        try {
            raw = new SafeHandler(ChoreographerHolder.createHandler(Looper.getMainLooper()), false);
        }
        catch (Throwable t) {
            raw = new Failure2(t);
        }
        if (raw instanceof Failure2) {
            mainHandler = null;
        } else {
            mainHandler = (SafeHandler) raw;
        }
    }

    public static final Handler createHandler(Looper looper) {
        try {
            // From API 28 the static Handler.createAsync exists, and it is invoked here through
            // reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                Method sAsync = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                return (Handler) sAsync.invoke(null, looper);
            }
            Constructor<Handler> asyncConstructor;
            try {
                // Below API 28 the code looks up, by reflection, the constructor that takes a
                // looper, a callback and an async flag. If that constructor is absent, a plain
                // synchronous Handler is returned instead.
                asyncConstructor = Handler.class.getDeclaredConstructor(
                        Looper.class, Handler.Callback.class, Boolean.TYPE);
            }
            catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return asyncConstructor.newInstance(looper, null, Boolean.TRUE);
        }
        catch (Throwable thrown) {
            // Any failure, checked or unchecked, escapes exactly as it was thrown, with no
            // wrapping. The static initializer is the place that catches it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass straight through. The
        // RuntimeException return type lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
