package unnamed;

import java.io.IOException;

/**
 * A sink that either forwards to another writer, reporting IOExceptions to a callback,
 * or writes to the output of a parent codec. Tracks the closed state to avoid operating
 * on a closed sink.
 */
public final class SafeSink implements SinkWriter {
    public final byte kind; // 0 = forwards to a writer, 1 = writes to the parent codec

    public final Object handler;   // DispatchCallback2 for kind0, StreamCodec for kind1

    public final Object delegate;  // SinkWriter delegate for kind0, DelegatingBufferSink for kind1

    public boolean closed;

    /**
     * Constructor for kind0: delegates to another writer, catches IOExceptions
     * and invokes the given callback.
     */
    public SafeSink(SinkWriter writer, DispatchCallback2 callback) {
        this.kind = 0;
        this.delegate = writer;
        this.handler = callback;
    }

    /**
     * Constructor for kind1: writes to the parent's output until closed.
     */
    public SafeSink(StreamCodec parent) {
        this.kind = 1;
        this.handler = parent;
        this.delegate = new DelegatingBufferSink(parent.bufferedOutput.target.sink());
    }

    @Override
    public void write(long offset, DataBuffer segment) {
        switch (kind) {
            case 0: {
                if (this.closed) {
                    // After an IOException, writes still consume the segment's bytes but never
                    // reach the delegate.
                    segment.skip(offset);
                } else {
                    try {
                        ((SinkWriter) this.delegate).write(offset, segment);
                    } catch (IOException e) {
                        // The sink is marked closed before the callback runs, so it stays closed
                        // even if the callback throws.
                        this.closed = true;
                        ((DispatchCallback2) this.handler).invoke(e);
                    }
                }
                break;
            }
            default: {
                if (this.closed) {
                    // For kind 1, writing after close fails instead of being skipped.
                    StateChecks.illegalState("closed");
                    break;
                }
                long size = segment.size;
                byte[] empty = ByteArrays.EMPTY;
                // offset is the byte count and must lie within 0..size. For example, with size 10
                // an offset of 10 is accepted and 11 throws.
                if (0 <= offset && 0 <= size) {
                    if (size < offset) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    ((StreamCodec) this.handler).bufferedOutput.write(offset, segment);
                } else {
                    throw new ArrayIndexOutOfBoundsException();
                }
                break;
            }
        }
    }

    @Override
    public void close() {
        switch (kind) {
            case 0: {
                // For kind 0, close always forwards to the delegate, even after an error. Only an
                // IOException marks this sink closed.
                try {
                    ((SinkWriter) this.delegate).close();
                } catch (IOException e) {
                    this.closed = true;
                    ((DispatchCallback2) this.handler).invoke(e);
                }
                break;
            }
            default: {
                StreamCodec parent = (StreamCodec) this.handler;
                // Only the first close acts, so the parent's state changes once.
                if (!this.closed) {
                    this.closed = true;
                    DelegatingBufferSink buffer = (DelegatingBufferSink) this.delegate;
                    BufferSink bufferSink = buffer.delegate;
                    // NONE is swapped in before the old sink's deadline and timeout are cleared.
                    // After that, the sink returned by sink() no longer reaches the parent's
                    // output.
                    buffer.delegate = BufferSink.NONE;
                    bufferSink.clearDeadline();
                    bufferSink.clearTimeout();
                    parent.state = 3;
                }
                break;
            }
        }
    }

    @Override
    public BufferSink sink() {
        switch (kind) {
            case 0: {
                return ((SinkWriter) this.delegate).sink();
            }
            default: {
                return (DelegatingBufferSink) this.delegate;
            }
        }
    }

    @Override
    public void flush() {
        switch (kind) {
            case 0: {
                if (this.closed) {
                    break;
                }
                try {
                    ((SinkWriter) this.delegate).flush();
                } catch (IOException e) {
                    this.closed = true;
                    ((DispatchCallback2) this.handler).invoke(e);
                }
                break;
            }
            default: {
                // For kind 1, flushing after close does nothing, whereas write throws.
                if (this.closed) {
                    return;
                }
                ((StreamCodec) this.handler).bufferedOutput.flush();
                break;
            }
        }
    }
}
