/*
 * Keeps AutoCloseable objects under string keys in an au6 tracker, with every map access done
 * while holding tracker.a. Once closeAll sets tracker.d, any later addCloseable passes the new
 * object straight to au6.a instead of storing it. closeAll hands every keyed entry and every entry
 * of tracker.c to au6.a. It calls onCleared on every call, including repeated ones.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {
    public final au6 closeables = new au6();

    public final void addCloseable(String key, AutoCloseable closeable) {
        au6 tracker = this.closeables;
        if (tracker.d) {
            au6.a(closeable);
        } else {
            AutoCloseable previous;
            synchronized (tracker.a) {
                // put returns the entry it replaced, or null on the first insert for a key; that
                // value goes to au6.a after the lock is released.
                previous = (AutoCloseable) tracker.b.put(key, closeable);
            }

            au6.a(previous);
        }
    }

    public final void closeAll() {
        au6 tracker = this.closeables;
        if (!tracker.d) {
            tracker.d = true;
            synchronized (tracker.a) {
                Iterator iterator = tracker.b.values().iterator();

                AutoCloseable closeable;
                while (iterator.hasNext()) {
                    closeable = (AutoCloseable) iterator.next();
                    au6.a(closeable);
                }

                iterator = tracker.c.iterator();

                while (iterator.hasNext()) {
                    closeable = (AutoCloseable) iterator.next();
                    au6.a(closeable);
                }

                // Only the list c is emptied; keyed entries stay in b, so getCloseable still
                // returns them after closeAll.
                tracker.c.clear();
            }
        }

        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        au6 tracker = this.closeables;
        synchronized (tracker.a) {
            return (AutoCloseable) tracker.b.get(key);
        }
    }

    public void onCleared() {
    }
}
