package unnamed;

public final class ExceptionCapturingSource extends ForwardingReadableSource {
    public ExceptionCapturingSource(ReadableSource source) {
        super(source);
    }

    /**
     * Holds the most recent read failure. It is null until one occurs and is never cleared here.
     */
    public Exception lastError;

    /**
     * The failure is recorded and rethrown unchanged, so callers still see it.
     */
    @Override
    public long read(long byteCount, be0 sink) {
        try {
            return delegate.read(byteCount, sink);
        } catch (Exception e) {
            lastError = e;
            throw e;
        }
    }
}
