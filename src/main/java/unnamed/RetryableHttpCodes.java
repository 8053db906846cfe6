/*
 * Holds a fixed set of seven HTTP status codes, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public final class RetryableHttpCodes implements HttpRetryPolicy {
    public static final Set retryableCodes = ArrayUtils.toObjectSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});
}
