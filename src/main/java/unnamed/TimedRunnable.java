package unnamed;

/**
 * Runnable carrying a time in milliseconds and a repeat flag. Both fields are mutable, and
 * subclasses supply run.
 */
public abstract class TimedRunnable implements Runnable {
    public long timeMillis;
    public boolean repeating;

    public TimedRunnable(boolean repeating, long timeMillis) {
        this.timeMillis = timeMillis;
        this.repeating = repeating;
    }
}
