/*
 * Holds a lock, a pool of four threads built by HandlerThreadFactory, and a main handler field.
 * createHandler builds a Handler whose messages are asynchronous.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.core.os.HandlerCompat;

public final class LooperHandlerFactory extends CursorUtil {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new HandlerThreadFactory());
    /**
     * Volatile, so a handler set on one thread is seen by the others.
     */
    public volatile Handler mainHandler;

    // Before API 28 the three-argument constructor is looked up reflectively; a plain handler is the fallback.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat.createAsync(looper);
        }
        try {
            Class<?>[] types = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(types);
            // A null callback and true for the async flag.
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Any reflective failure, including the constructor itself throwing, falls back to an
            // ordinary handler.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
