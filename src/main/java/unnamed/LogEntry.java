package unnamed;

/** One line of the internal log: when it happened (elapsed nanoseconds) and what. */
public final class LogEntry {
    public final long time;
    public final String message;

    public LogEntry(long time, String message) {
        this.time = time;
        this.message = message;
    }
}
