/*
 * Holds two arrays of the same length, size, named values and tasks, tied to one CoroutineContext,
 * plus an index field that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SlotHolder {
    public final CoroutineContext owner;
    public final Object[] values;
    public final SlotTask[] tasks;
    public int index;

    public SlotHolder(int size, CoroutineContext owner) {
        this.owner = owner;
        values = new Object[size];
        tasks = new SlotTask[size];
    }
}
