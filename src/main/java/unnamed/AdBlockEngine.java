package unnamed;

/**
 * The internal log as the Notifier callers see it (message first, optional time); the same store
 * as TimestampLogger. A null time means "now".
 */
public class AdBlockEngine extends TimestampLogger implements Notifier {
    public final void log(String message, Long time) {
        write(time != null ? time : -1L, message);
    }

    public final void post(String message, Long time) {
        log(message, time);
    }

    public final void recordTimestamp(String message, long time) {
        write(time, message);
    }
}
