/*
 * A coroutine context key tied to one mutex. Two keys are equal, and hash alike, exactly when
 * their mutexes are equal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReentrantMutexContextKey implements CoroutineContext.Key {
    public final ValueTransformer mutex;

    public ReentrantMutexContextKey(ValueTransformer mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReentrantMutexContextKey)) {
            return false;
        }
        ReentrantMutexContextKey that = (ReentrantMutexContextKey) other;
        if (!Intrinsics.areEqual(this.mutex, that.mutex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mutex makes this throw NullPointerException, even though equals accepts a null
        // mutex.
        return this.mutex.hashCode();
    }

    @Override
    public final String toString() {
        return "ReentrantMutexContextKey(mutex=" + this.mutex + ")";
    }
}
