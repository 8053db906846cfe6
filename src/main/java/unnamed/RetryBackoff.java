/*
 * Tracks failed requests and works out when the next attempt may be made. updateBackoff takes an
 * HTTP status. Success, 401 and 404 clear the failure count; 429 and 5xx set a short randomized
 * exponential delay; any other status waits 24 hours. isReady reports whether no failure is
 * pending or the wait has passed. The constructor creates the shared Preferences2 and
 * TokenExpiryChecker instances on first use and keeps the checker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public long nextAttemptTime;
    public int failureCount;
    /**
     * Holds the shared TokenExpiryChecker instance.
     */
    public final TokenExpiryChecker clock;
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long LONG_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);

    public RetryBackoff() {
        if (Preferences2.instance == null) {
            // Reading the pattern initialises TokenExpiryChecker.
            Pattern pattern = TokenExpiryChecker.pattern;
            Preferences2.instance = new Preferences2(2);
        }
        Preferences2 preferences = Preferences2.instance;
        if (TokenExpiryChecker.instance == null) {
            TokenExpiryChecker.instance = new TokenExpiryChecker(preferences);
        }
        this.clock = TokenExpiryChecker.instance;
    }

    public final synchronized boolean isReady() {
        // With no failures recorded, the caller is ready whatever nextAttemptTime holds.
        if (this.failureCount != 0) {
            if (System.currentTimeMillis() <= this.nextAttemptTime) {
                return false;
            }
        }
        return true;
    }

    public final void updateBackoff(int statusCode) {
        synchronized (this) {
            // These statuses count as settled, so they reset the count and leave nextAttemptTime
            // as it was.
            if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
                synchronized (this) {
                    this.failureCount = 0;
                }
                return;
            }
            this.failureCount++;
            // Any other status, such as 400 or 403, keeps this 24-hour delay.
            long delayMillis = LONG_BACKOFF_MILLIS;
            synchronized (this) {
                if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                    // For example, a third failure gives 2^3 = 8 ms plus 0 to 999 random ms, never
                    // more than 30 minutes (1,800,000 ms).
                    delayMillis = (long) Math.min(Math.pow(2.0d, this.failureCount) + ((long) (Math.random() * 1000.0d)), MAX_BACKOFF_MILLIS);
                }
            }
            this.nextAttemptTime = System.currentTimeMillis() + delayMillis;
        }
    }
}
