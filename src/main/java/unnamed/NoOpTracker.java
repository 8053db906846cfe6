/*
 * A BufferSink whose flush does nothing and whose withDelay and withTimeout return this same
 * instance, ignoring the argument.
 */
package unnamed;

public final class NoOpTracker extends BufferSink {

    public NoOpTracker() {}

    @Override
    public final void flush() {
    }

    @Override
    public final BufferSink withDelay(long delayMillis) {
        return this;
    }

    @Override
    public final BufferSink withTimeout(long timeoutMillis) {
        return this;
    }

}
