/*
 * Wraps an Apache HttpClient ResponseHandler and records request metrics before the wrapped
 * handler sees the response. It stores the timer's elapsed value, the status code and, when
 * present, the content length and type, then calls finish and delegates.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MetricsResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final RequestTimer timer;
    public final ConnectionMetrics metrics;

    public MetricsResponseHandler(ResponseHandler delegate, RequestTimer timer, ConnectionMetrics metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        this.metrics.setResponseTime(this.timer.elapsed());
        this.metrics.setStatusCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.contentLength(response);
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength);
        }

        String contentType = ResponseHeaders.contentType(response);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }

        // finish runs before the delegate, so the metrics are completed even if the delegate
        // throws.
        this.metrics.finish();
        return this.delegate.handleResponse(response);
    }
}
