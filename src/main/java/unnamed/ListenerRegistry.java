// One name that five files reach only through these members, none clashing: the shared listener list and its
// lock (ActionDispatcher3 kind 26 and DispatchFunction kind 7 hand each listener the value; MeasurementHolder adds its
// upload listener first to the lazily made instance), addListener (BrowserSuspendLambda kind 15's sink listener), the view a
// registry owns (DeferredRunnable kind 13 removes it from its parent) and the insets change trackers (InsetsAdapter kind 1).
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final List<Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();
    public static ListenerRegistry instance;

    public View view;
    public final ArrayList trackers = new ArrayList();

    public ListenerRegistry() {
    }

    public ListenerRegistry(byte kind) {
    }

    public final void addListener(Function1<Object, Object> listener) {
        synchronized (LOCK) {
            listeners.add(listener);
        }
    }
}
