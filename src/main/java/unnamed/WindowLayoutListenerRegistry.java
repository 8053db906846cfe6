/*
 * Keeps the latest window layout and fans it out to registered listeners. accept converts each
 * incoming WindowLayoutInfo into a LayoutSnapshot, stores it and forwards it to every listener,
 * while addListener replays the stored snapshot to a newcomer. One ReentrantLock guards both the
 * snapshot and the set, so registration and updates never interleave.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListenerRegistry implements EventConsumer, Consumer2 {
    public final Context context;
    public LayoutSnapshot layoutInfo;
    public final ReentrantLock lock;
    /**
     * Insertion-ordered, so listeners are notified in the order they were added, and adding the
     * same listener twice keeps one entry.
     */
    public final LinkedHashSet listeners;

    public WindowLayoutListenerRegistry(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(ItemInfo itemInfo) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LayoutSnapshot snapshot = this.layoutInfo;
            // a new listener immediately receives the last known layout
            if (snapshot != null) {
                itemInfo.accept(snapshot);
            }
            // Because the replay and the add happen under the same lock as updates, a newcomer can
            // neither miss an update nor receive one before the stored layout.
            this.listeners.add(itemInfo);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        xi2.S(windowLayoutInfo, "value");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LayoutSnapshot snapshot = LayoutInfoConverter.convert(this.context, windowLayoutInfo);
            this.layoutInfo = snapshot;
            Iterator it = this.listeners.iterator();
            // Listeners run while the lock is held, so they are called one at a time, and a slow
            // listener delays addListener calls on other threads.
            while (it.hasNext()) {
                ((EventConsumer) it.next()).accept(snapshot);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
