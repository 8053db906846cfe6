package unnamed;

/**
 * A node in a linked stack of threads waiting on a future; the default constructor records the
 * calling thread.
 */
public final class ThreadWaiterNode {
    /**
     * Built with the marker constructor, so it holds no thread.
     */
    public static final ThreadWaiterNode SENTINEL = new ThreadWaiterNode(0);
    public volatile Thread waiterThread;
    public volatile ThreadWaiterNode next;

    public ThreadWaiterNode() {
        Thread thread = Thread.currentThread();
        ListenableFutureBase.atomicHelper.putThread(this, thread);
    }

    // Creates a node without a waiting thread.
    public ThreadWaiterNode(int marker) {
    }
}
