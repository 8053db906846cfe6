// Stands for java.lang.Thread.threadId() (Java 19, Android 36), which the compile SDK (35) does not have.
package unnamed;

public final class ThreadIds {
    private ThreadIds() {
    }

    /** The thread's id: threadId() returns the same value as getId(), which it replaces. */
    @SuppressWarnings("deprecation")
    public static long threadId(Thread thread) {
        return thread.getId();
    }
}
