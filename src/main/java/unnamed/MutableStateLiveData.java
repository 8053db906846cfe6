/*
 * Holds a value for observers. setValue runs on the main thread, bumps the version and dispatches
 * at once. postValue can run on any thread and hands the value to postTask on the main looper.
 * Posts coalesce: while one is pending, later values only replace pendingValue, so only the newest
 * is delivered.
 */
package unnamed;

import android.os.Looper;

public class MutableStateLiveData extends NodeGraph {

    public MutableStateLiveData() { }

    public MutableStateLiveData(int i) {
        super(i);
    }

    @Override
    public final void setValue(Object value) {
        NodeGraph.assertMainThread("setValue");
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    public final void postValue(ConstraintFlags value) {
        int postTaskNeeded;
        synchronized (this.lock) {
            postTaskNeeded = this.pendingValue == NodeGraph.NOT_SET ? 1 : 0;
            this.pendingValue = value;
        }
        if (postTaskNeeded == 0) {
            return;
        }
        AppContext executor = AppContext.getInstance();
        DispatchTask task = this.postTask;
        LooperHandlerFactory handlers = executor.handlerFactory;
        if (handlers.mainHandler == null) {
            Object handlerLock;
            handlerLock = handlers.lock;
            synchronized (handlerLock) {
                if (handlers.mainHandler == null) {
                    handlers.mainHandler = LooperHandlerFactory.createHandler(Looper.getMainLooper());
                }
            }
        }
        handlers.mainHandler.post(task);
    }
}
