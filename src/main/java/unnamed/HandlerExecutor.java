/*
 * Holds a lock, a four-thread pool made by ExecutorThreadFactory and a volatile handler slot that
 * starts null, plus a static factory that builds a Handler for a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends InsertionAdapter {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ExecutorThreadFactory());
    public volatile Handler handler = null;

    public HandlerExecutor() {
        super(0);
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 on, AsyncHandlerFactory builds the handler. On older versions the (Looper,
        // Callback, boolean) constructor, which is absent from the public SDK, is called by
        // reflection with true. Any reflection failure, including one thrown inside that
        // constructor, falls back to a plain Handler for the same looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.create(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
