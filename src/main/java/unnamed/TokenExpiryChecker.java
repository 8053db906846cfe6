/*
 * Treats a null or empty auth token as expired, as well as a token that expires less than
 * CACHE_TTL_SECONDS (one hour) after the current time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static TokenExpiryChecker instance;
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final TimeProvider preferences;

    public TokenExpiryChecker(TimeProvider timeProvider) {
        this.preferences = timeProvider;
    }

    public final boolean isExpired(InstallationState state) {
        if (TextUtils.isEmpty(state.authToken)) {
            return true;
        }
        long expiryTime = state.expiresInSecs + state.tokenCreationEpochSecs;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.preferences.getClass();
        // Example: a creation time of 1,000 s plus 3,600 s gives 4,600; at now 1,000 s, 4,600 <
        // 4,600 is false, but one second later the token counts as expired.
        return expiryTime < unit.toSeconds(System.currentTimeMillis()) + CACHE_TTL_SECONDS;
    }
}
