/*
 * A Runnable that captures a task item, a time and a flag, so that a TaskProcessor can register
 * and then process the item later, on whatever thread runs it.
 */
package unnamed;

public final class DeferredCall implements Runnable {

    public final int mode;
    public final TaskItem item;
    public final long time;
    public final boolean animate;
    public final TaskProcessor owner;

    public DeferredCall(TaskProcessor processor, TaskItem taskItem, long j, boolean z, int i) {
        this.mode = i;
        this.item = taskItem;
        this.time = j;
        this.animate = z;
        this.owner = processor;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskItem taskItem = this.item;
        long j = this.time;
        boolean z = this.animate;
        TaskProcessor processor = this.owner;
        // Both branches make the same two calls, so mode does not change behaviour. Register
        // always runs before process.
        switch (i) {
            case 0:
                processor.register(taskItem);
                processor.process(taskItem, j, z);
                return;
            default:
                processor.register(taskItem);
                processor.process(taskItem, j, z);
                return;
        }
    }
}
