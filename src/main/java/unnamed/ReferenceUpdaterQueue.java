/*
 * Performs the atomic field operations for a future's waiter and listener lists through five
 * caller-supplied field updaters: one each for a waiter's thread and next link, and for the
 * future's waiter head, listener tail and state. The compare-and-set methods retry while the field
 * still holds the expected value and return false once it holds another. The getAndSet methods
 * swap in a shared tombstone and return the previous chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterQueue extends ArrayUtilsKt {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public ReferenceUpdaterQueue(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered write without a full memory fence; other threads may see the new
        // link slightly later.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final boolean casHead(FutureBase future, WaiterNode expected, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        // A failed attempt is retried as long as the head still equals expected; false means
        // another value has been stored.
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final void lazySetThread(WaiterNode waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean casState(FutureBase future, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casTail(FutureBase future, ListenerNode expected, ListenerNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(future, expected, update)) {
                return true;
            }
        } while (updater.get(future) == expected);
        return false;
    }

    @Override
    public final ListenerNode getAndSetTail(FutureBase future) {
        // Leaves the tombstone in the tail and returns the listener chain that was there.
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        return (ListenerNode) this.tailUpdater.getAndSet(future, tombstone);
    }

    @Override
    public final WaiterNode getAndSetHead(FutureBase future) {
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        // Same swap for the waiter head: the tombstone stays in the field and the previous waiter
        // chain is returned.
        return (WaiterNode) this.headUpdater.getAndSet(future, tombstone);
    }
}
