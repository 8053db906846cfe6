/*
 * Pairs a mutable generation number and a dirty flag with a weak reference, so holding the handle
 * does not keep the target alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHandle {
    public int generation;
    /**
     * Its get() returns null once the target has been collected, so readers must check for null.
     */
    public final WeakReference<WeakTarget> targetRef;
    public boolean dirty;

    public WeakHandle(int generation, WeakTarget target) {
        targetRef = new WeakReference<>(target);
        this.generation = generation;
    }
}
