/*
 * Abstract base for a named action whose length each subclass supplies through getDuration.
 * toString yields only the name, and lastTimestamp starts at -1.
 */
package unnamed;

public abstract class TimedAction {
    public final String name;
    public final boolean repeatable;
    public long lastTimestamp;
    public TimedListener listener;

    public TimedAction(final String name, final boolean repeatable) {
        this.name = name;
        this.repeatable = repeatable;
        this.lastTimestamp = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
