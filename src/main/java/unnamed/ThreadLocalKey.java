/*
 * A coroutine context key identified only by its ThreadLocal. Keys are equal when their thread
 * locals are equal, and the hash is the thread local's, so two keys built from the same
 * ThreadLocal are interchangeable in hashed lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadLocalKey)) {
            return false;
        } else {
            ThreadLocalKey key = (ThreadLocalKey) other;
            return Intrinsics.areEqual(this.threadLocal, key.threadLocal);
        }
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ThreadLocalKey(threadLocal=");
        builder.append(this.threadLocal);
        builder.append(')');
        return builder.toString();
    }
}
