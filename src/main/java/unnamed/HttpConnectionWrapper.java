/*
 * Wraps an HttpURLConnection so that each stage of a request is recorded into a ConnectionMetrics
 * object, with timings from a RequestTimer. connect, and every response read through
 * recordRequestMethod, mark the timer only on first use and record the start time. The response
 * reads also record the method, response code and content type. Streams returned by the wrapper
 * are wrapped together with the same metrics and timer. When an underlying call throws
 * IOException, ErrorReporter.deliverResult receives the timer and metrics, and then the same
 * exception is rethrown. equals, hashCode and toString defer to the connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class HttpConnectionWrapper {
    public static final Log2 LOG;

    public final HttpURLConnection connection;

    public final ConnectionMetrics metrics;

    /**
     * -1 until the timer is first marked, after which it holds the timer's start time. Both
     * marking sites check it, so this wrapper marks the timer at most once.
     */
    public long connectTime;

    /**
     * -1 until getResponseCode or getResponseMessage first stores the elapsed time. Later calls
     * keep that first value.
     */
    public long responseTime;

    public final RequestTimer timer;

    static {
        LOG = Log2.create();
    }

    public HttpConnectionWrapper(final HttpURLConnection connection,
                                 final RequestTimer timer,
                                 final ConnectionMetrics metrics) {

        super();

        this.connectTime = -1L;
        this.responseTime = -1L;

        this.connection = connection;

        this.metrics = metrics;
        this.timer = timer;

        // The URL is stored in the metrics at construction, before any network call is made.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect()
            throws IOException {

        long connectionTime;
        ConnectionMetrics connectionDisplay;
        RequestTimer requestTimer;

        connectionTime = this.connectTime;
        connectionDisplay = this.metrics;
        requestTimer = this.timer;

        // Only the first of connect and the response reads marks the timer. A later call keeps the
        // original start time.
        if (connectionTime == -1L) {
            requestTimer.mark();

            connectionTime = requestTimer.startTime;
            this.connectTime = connectionTime;
            connectionDisplay.setStartTime(connectionTime);
        }

        try {
            connection.connect();
        }
        catch (final IOException exception) {
            // The failure is reported with the timer and metrics, then rethrown unchanged, so
            // callers see the usual HttpURLConnection exception.
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }
    }

    public final Object getContent()
            throws IOException {

        RequestTimer requestTimer;
        HttpURLConnection connection;
        int responseCode;
        ConnectionMetrics connectionDisplay;
        Object content;
        InputStream stream;
        WrappedInputStream wrapped;

        requestTimer = this.timer;
        // Recording the method also starts the timer when connect was never called.
        // HttpURLConnection.getResponseCode connects implicitly, so timing must begin first.
        this.recordRequestMethod();
        connection = this.connection;
        responseCode = connection.getResponseCode();
        connectionDisplay = this.metrics;
        connectionDisplay.setResponseCode(responseCode);

        try {
            content = connection.getContent();
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        // A stream result is returned inside WrappedInputStream with the same metrics and timer.
        // Only the content type is set now, and complete() is not called on this path.
        if (content instanceof InputStream) {
            stream = (InputStream) content;

            connectionDisplay.setContentType(connection.getContentType());

            wrapped = new WrappedInputStream(stream, connectionDisplay, requestTimer);

            return wrapped;
        }

        // For any content object that is not a stream, the metrics are finished here: type,
        // length, elapsed time, then complete().
        connectionDisplay.setContentType(connection.getContentType());
        connectionDisplay.setContentLength(connection.getContentLength());

        connectionDisplay.setContentTime(requestTimer.elapsed());
        connectionDisplay.complete();

        return content;
    }

    /**
     * Follows the same steps as getContent, but passes the requested types to
     * HttpURLConnection.getContent(Class[]).
     */
    public final Object getContentWithTypes(final Class[] requestedTypes)
            throws IOException {

        RequestTimer requestTimer;
        HttpURLConnection connection;
        int responseCode;
        ConnectionMetrics connectionDisplay;
        Object content;
        InputStream stream;
        WrappedInputStream wrapped;

        requestTimer = this.timer;
        this.recordRequestMethod();
        connection = this.connection;
        responseCode = connection.getResponseCode();
        connectionDisplay = this.metrics;
        connectionDisplay.setResponseCode(responseCode);

        try {
            content = connection.getContent(requestedTypes);
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        if (content instanceof InputStream) {
            stream = (InputStream) content;

            connectionDisplay.setContentType(connection.getContentType());

            wrapped = new WrappedInputStream(stream, connectionDisplay, requestTimer);

            return wrapped;
        }

        connectionDisplay.setContentType(connection.getContentType());
        connectionDisplay.setContentLength(connection.getContentLength());

        connectionDisplay.setContentTime(requestTimer.elapsed());
        connectionDisplay.complete();

        return content;
    }

    /**
     * Unlike the other reads, this method never throws. A failing response-code read is only
     * logged. getErrorStream returns null when there is no error body, and the stream is wrapped
     * only when present.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection connection;
        InputStream stream;
        ConnectionMetrics connectionDisplay;
        RequestTimer requestTimer;

        connection = this.connection;
        connectionDisplay = this.metrics;
        this.recordRequestMethod();

        try {
            int responseCode;

            responseCode = connection.getResponseCode();
            connectionDisplay.setResponseCode(responseCode);
        }
        catch (final IOException exception) {
            LOG.warn("IOException thrown trying to obtain the response code");
        }

        stream = connection.getErrorStream();

        if (stream != null) {
            requestTimer = this.timer;

            stream = new WrappedInputStream(stream, connectionDisplay, requestTimer);
        }

        return stream;
    }

    public final InputStream getInputStream()
            throws IOException {

        RequestTimer requestTimer;
        HttpURLConnection connection;
        int responseCode;
        ConnectionMetrics connectionDisplay;
        InputStream stream, wrapped;

        requestTimer = this.timer;
        this.recordRequestMethod();
        connection = this.connection;
        responseCode = connection.getResponseCode();
        connectionDisplay = this.metrics;
        connectionDisplay.setResponseCode(responseCode);

        // The content type is recorded before the stream is opened, so it is kept even when
        // getInputStream throws for an error status.
        connectionDisplay.setContentType(connection.getContentType());

        try {
            stream = connection.getInputStream();
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        // A null stream is returned as null, without a wrapper.
        if (stream != null) {
            wrapped = new WrappedInputStream(stream, connectionDisplay, requestTimer);

            stream = wrapped;
        }

        return stream;
    }

    /**
     * Equality and hashCode both defer to the wrapped connection.
     */
    @Override
    public final boolean equals(final Object other) {
        return this.connection.equals(other);
    }

    /**
     * Does not call recordRequestMethod, so opening the output stream neither marks the timer nor
     * records the method or response code.
     */
    public final OutputStream getOutputStream()
            throws IOException {

        RequestTimer requestTimer;
        ConnectionMetrics connectionDisplay;
        OutputStream stream;
        WrappedOutputStream wrapped;

        requestTimer = this.timer;
        connectionDisplay = this.metrics;

        try {
            stream = this.connection.getOutputStream();
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        if (stream != null) {
            wrapped = new WrappedOutputStream(stream, connectionDisplay, requestTimer);

            stream = wrapped;
        }

        return stream;
    }

    public final int getResponseCode()
            throws IOException {

        int code;
        HttpURLConnection connection;
        RequestTimer requestTimer;
        ConnectionMetrics connectionDisplay;
        long elapsed;

        this.recordRequestMethod();
        connection = this.connection;
        elapsed = this.responseTime;

        requestTimer = this.timer;
        connectionDisplay = this.metrics;

        // Only the first of getResponseCode and getResponseMessage stores the time to response.
        // copyOnWrite is called on the builder before its instance is written.
        if (elapsed == -1L) {
            elapsed = requestTimer.elapsed();
            this.responseTime = elapsed;

            final MetricBuilder builder = connectionDisplay.builder;
            builder.copyOnWrite();
            ((NetworkMetric) builder.instance).setResponseInitiatedTime(elapsed);
        }

        try {
            code = connection.getResponseCode();
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        connectionDisplay.setResponseCode(code);

        return code;
    }

    public final String getResponseMessage()
            throws IOException {

        String message;
        HttpURLConnection connection;
        RequestTimer requestTimer;
        ConnectionMetrics connectionDisplay;
        long elapsed;
        int responseCode;

        connection = this.connection;
        this.recordRequestMethod();
        elapsed = this.responseTime;
        requestTimer = this.timer;
        connectionDisplay = this.metrics;

        if (elapsed == -1L) {
            elapsed = requestTimer.elapsed();
            this.responseTime = elapsed;

            final MetricBuilder builder = connectionDisplay.builder;
            builder.copyOnWrite();
            ((NetworkMetric) builder.instance).setResponseInitiatedTime(elapsed);
        }

        try {
            message = connection.getResponseMessage();

            // The code is read after the message inside the same try, so a failure in either call
            // is reported before rethrowing.
            responseCode = connection.getResponseCode();
            connectionDisplay.setResponseCode(responseCode);
        }
        catch (final IOException exception) {
            ErrorReporter.deliverResult(requestTimer, connectionDisplay, connectionDisplay);

            throw exception;
        }

        return message;
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Starts the timer on first use and records the HTTP method. When the connection reports no
     * method, the wrapper records POST if output is enabled and GET otherwise.
     */
    public final void recordRequestMethod() {
        HttpURLConnection connection;
        String requestMethod;
        ConnectionMetrics connectionDisplay;
        long connectionTime;
        RequestTimer requestTimer;

        connectionTime = this.connectTime;
        connectionDisplay = this.metrics;

        if (connectionTime == -1L) {
            requestTimer = this.timer;
            requestTimer.mark();

            connectionTime = requestTimer.startTime;

            this.connectTime = connectionTime;
            connectionDisplay.setStartTime(connectionTime);
        }

        connection = this.connection;
        requestMethod = connection.getRequestMethod();

        if (requestMethod != null) {
            connectionDisplay.setRequestMethod(requestMethod);
            return;
        }

        if (connection.getDoOutput()) {
            connectionDisplay.setRequestMethod("POST");
            return;
        }

        connectionDisplay.setRequestMethod("GET");
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
