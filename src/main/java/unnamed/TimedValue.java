/*
 * Linked node holding a value with a timestamp; copy gives a fresh node with the same value, the
 * current timestamp from ModuleRegistry and no next link.
 */
package unnamed;

public final class TimedValue {
    public TimedValue next;
    public long timestamp;
    public Object value;

    public TimedValue(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public final TimedValue copy() {
        return new TimedValue(ModuleRegistry.current().timestamp(), this.value);
    }
}
