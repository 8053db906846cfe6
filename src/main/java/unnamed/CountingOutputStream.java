/*
 * Wraps an OutputStream so that each successful write adds to a running byte total, which is
 * passed to ConnectionMetrics. On close, the elapsed time from RequestTimer is stored as the
 * metric total. Any IOException from the wrapped stream is first handed to Utils.deliverResult
 * along with the timer and metrics, and is then rethrown unchanged. bytesWritten holds -1 until
 * the first successful write.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final RequestTimer clock;
    public final ConnectionMetrics progress;
    public final OutputStream target;
    public long bytesWritten = -1;

    @Override
    public void write(byte[] buffer) throws IOException {
        ConnectionMetrics activity = progress;
        try {
            target.write(buffer);
            // The reported count is cumulative, not per call: writes of 10 and then 5 bytes report
            // 10 and then 15.
            if (bytesWritten == -1) bytesWritten = 0;
            bytesWritten += buffer.length;
            activity.recordBytes(bytesWritten);
        } catch (IOException exception) {
            Utils.deliverResult(clock, activity, activity);
            throw exception;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        ConnectionMetrics activity = progress;
        try {
            target.write(buffer, offset, length);
            if (bytesWritten == -1) bytesWritten = 0;
            bytesWritten += length;
            activity.recordBytes(bytesWritten);
        } catch (IOException exception) {
            Utils.deliverResult(clock, activity, activity);
            throw exception;
        }
    }

    public CountingOutputStream(OutputStream target, ConnectionMetrics progress, RequestTimer clock) {
        this.target = target;
        this.progress = progress;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        if (bytesWritten != -1) {
            // A stream that was never written to skips this step, so no count of zero is recorded.
            progress.recordBytes(bytesWritten);
        }
        long elapsedMs = clock.elapsed();
        ProgressHolder activity = progress.holder;
        // The elapsed total is stored before the wrapped stream closes, so it is kept even when
        // target.close throws.
        activity.lock();
        ((MetricRecord) activity.value).setTotal(elapsedMs);
        try {
            target.close();
        } catch (IOException exception) {
            Utils.deliverResult(clock, progress, progress);
            throw exception;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            target.flush();
        } catch (IOException exception) {
            Utils.deliverResult(clock, progress, progress);
            throw exception;
        }
    }

    @Override
    public void write(int b) throws IOException {
        ConnectionMetrics progress = this.progress;
        try {
            target.write(b);
            if (bytesWritten == -1) bytesWritten = 0;
            bytesWritten += 1;
            progress.recordBytes(bytesWritten);
        } catch (IOException exception) {
            Utils.deliverResult(clock, progress, progress);
            throw exception;
        }
    }
}
