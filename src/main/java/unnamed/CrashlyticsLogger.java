/*
 * Implements several unrelated interfaces in one class, with shared instances told apart by a kind
 * byte that toString uses to name kind 12. Two static helpers turn user text into a request
 * matcher or into a loadable URL, or null when the text is not one. The instance methods keep no
 * state beyond kind. They cover Crashlytics-tagged logging gated by level, a byte-range copy, an
 * equivalence test that never matches, an already-completed Boolean task, and a display rectangle
 * widened over the navigation bar.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;

import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.PatternSyntaxException;

public class CrashlyticsLogger implements SystemBarRectProvider, Sizeable, Describable, StateOptions, Hashable, Resettable2, ResultContinuation5 {
    public static final CrashlyticsLogger VARIANT_1 = new CrashlyticsLogger((byte) 1);
    public static final CrashlyticsLogger VARIANT_2 = new CrashlyticsLogger((byte) 2);
    public static final CrashlyticsLogger VARIANT_3 = new CrashlyticsLogger((byte) 3);
    public static final CrashlyticsLogger VARIANT_4 = new CrashlyticsLogger((byte) 4);
    public static final CrashlyticsLogger VARIANT_6 = new CrashlyticsLogger((byte) 6);
    public static final CrashlyticsLogger VARIANT_7 = new CrashlyticsLogger((byte) 7);
    public static final CrashlyticsLogger VARIANT_8 = new CrashlyticsLogger((byte) 8);
    public static final CrashlyticsLogger VARIANT_9 = new CrashlyticsLogger((byte) 9);
    public static final CrashlyticsLogger VARIANT_10 = new CrashlyticsLogger((byte) 10);
    public static final CrashlyticsLogger VARIANT_11 = new CrashlyticsLogger((byte) 11);
    public static final CrashlyticsLogger NEVER_EQUAL_POLICY = new CrashlyticsLogger((byte) 12);
    public static final CrashlyticsLogger VARIANT_13 = new CrashlyticsLogger((byte) 13);
    public static final CrashlyticsLogger VARIANT_15 = new CrashlyticsLogger((byte) 15);
    public static final CrashlyticsLogger VARIANT_16 = new CrashlyticsLogger((byte) 16);
    public static final CrashlyticsLogger VARIANT_17 = new CrashlyticsLogger((byte) 17);
    public final byte kind;

    public CrashlyticsLogger(byte b) {
        this.kind = b;
    }

    public static RequestMatcher newMatcher(String str, boolean ignoreCase, MatchOptions options) {
        // Empty text returns before the options are read, so even an empty regex yields the shared
        // empty matcher.
        if (str.length() == 0) {
            return ArgKey.EMPTY_MATCHER;
        }
        boolean isRegex = options.equals(MatchType.REGEX);
        RegexHolder regexHolder = null;
        if (isRegex) {
            // An invalid pattern's PatternSyntaxException is swallowed, so regexHolder stays null
            // and is still wrapped in the returned matcher.
            try {
                regexHolder = ignoreCase ? new RegexHolder(str, 0) : new RegexHolder(str);
            } catch (PatternSyntaxException ignored) {
            }
            return new ViewHost(regexHolder, (byte) 6);
        }
        // A lone "*" in non-regex mode maps to the shared wildcard matcher.
        if (str.equals("*")) {
            return UninitializedValue.WILDCARD;
        }
        boolean matchesPrefix = options.matchesPrefix();
        boolean matchesSuffix = options.matchesSuffix();
        boolean matchesExact = options.matchesExact();
        if (str.length() > 0) {
            String pattern = ignoreCase ? str.toLowerCase(Locale.ROOT) : str;
            return new WildcardMatcher(pattern, ignoreCase, matchesPrefix, matchesSuffix, matchesExact);
        }
        Preconditions.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Null or blank input gives null. Text already carrying an http(s) URL or a listed special
     * scheme is returned unchanged. Other text is treated as a bare host, gets a scheme prefix, or
     * gives null when it does not qualify.
     */
    public static String normalizeUrl(String str) {
        UrlPolicy urlPolicy = UrlPolicies.DEFAULT;
        if (str != null && !StringUtils.isBlank(str)) {
            if (!FlowUtils.isHttpUrl(str)) {
                int length = str.length();
                int i = 0;
                if ((length == 0 ? true : !StringsKt.startsWith(str, "berry:", true)) && !HtmlStyles.isDataUri(str)
                        && (str.length() == 0 ? true : !StringsKt.startsWith(str, "intent:", true))
                        && (str.length() == 0 ? true : !StringsKt.startsWith(str, "about:", true))
                        && (str.length() == 0 ? true : !StringsKt.startsWith(str, "internal://", true))
                        && (str.length() == 0 ? true : !HtmlStyles.hasOpaqueScheme(str, "view-source"))) {
                    LazyValue ipv4Pattern = HostPatterns.IPV4;
                    // Bare IP addresses get http://, other hosts need a known top-level domain.
                    if ((str.length() != 0 && Character.isDigit(str.charAt(0)) ? !((RegexHolder) HostPatterns.IPV4.getValue()).matches(str) : true)
                            && (str.length() != 0 && str.charAt(0) == '[' ? !((RegexHolder) HostPatterns.IPV6.getValue()).matches(str) : true)) {
                        String httpsUrl = "https://".concat(str);
                        String host = FlowUtils.extractHost(httpsUrl);
                        if (host != null && HostNameChecker.isValid(0, host, host.length())) {
                            // A trailing dot, as in "example.com.", is dropped so that the last
                            // label is the real top-level domain.
                            if (host.length() != 0 && StringUtils.lastChar(host) == '.') {
                                int end = host.length() - 1;
                                host = StringUtils.take(end >= 0 ? end : i, host);
                            }
                            // "example.com" yields "COM" for the lookup. A host without a dot,
                            // such as "localhost", yields the empty fallback and is rejected.
                            String topLevelDomain = StringUtils.substringAfterLast(host, '.', "").toUpperCase(Locale.ROOT);
                            if (topLevelDomain.length() > 0 && UrlPolicy.TOP_LEVEL_DOMAINS.contains(topLevelDomain)) {
                                return httpsUrl;
                            }
                        }
                        // Reached when the host is missing or invalid, or when its top-level
                        // domain is not listed.
                        return null;
                    }
                    return "http://".concat(str);
                }
            }
            return str;
        }
        return null;
    }

    // protobuf-lite UnknownFieldSetLiteSchema.mergeOneField (package-private internals) is in build-tools/library-kinds (no project caller): protobuf runs it itself.

    // protobuf-lite GeneratedMessageLite.getMutableUnknownFields (package-private internals) is in build-tools/library-kinds (no project caller).

    @Override
    public final byte[] copyBytes(byte[] bytes, int offset, int length) {
        // Allocates exactly length bytes and copies bytes[offset, offset + length); a negative
        // length or an out-of-range span throws.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        // Reports no pair as equivalent, not even an object with itself; toString labels kind 12
        // as NeverEqualPolicy.
        return false;
    }

    public final boolean isLoggable(int i) {
        // Levels 4 (INFO) and above always pass. DEBUG (3) and VERBOSE (2) depend on
        // Log.isLoggable for the tag, which Android by default enables only from INFO up.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public final void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public final void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public final void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    @Override
    public final String describe(String key, Object value) {
        // Ignores the key and casts the value, so a non-String value throws ClassCastException.
        return (String) value;
    }

    // Firebase ExecutorsRegistrar's executor factory (a private lambda of firebase-common) is in build-tools/library-kinds (no project caller): Firebase registers its own executors.
    public boolean isSpecialType() {
        return this instanceof SpecialType;
    }

    public void applyScale(float multiplier, float topInset, float bottomInset, PathBuilder path) {
        // Only the multiplier is used: the path gets a line to (multiplier, 0), and both insets
        // are ignored.
        path.lineTo(multiplier, 0.0f);
    }

    @Override
    public final String toString() {
        // Kind 12 gets a readable name; every other kind falls back to Object's class-name@hash
        // form.
        switch (kind) {
            case 12:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    // Firebase common's ComponentMonitor.processRegistrar (wraps named components; uses the not-built Component copy ComponentDescriptor) is in build-tools/library-kinds (no project caller).

    @Override
    public final com.google.android.gms.tasks.Task fetch(Object obj) {
        // Any non-null argument that is not a Void throws ClassCastException. The returned task is
        // already complete with TRUE.
        Void ignored = (Void) obj;
        return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final Rect getCutoutRect(Activity activity) {
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        // getRectSize gives the app-usable area without system decorations such as the navigation
        // bar; getRealSize below gives the full physical size.
        defaultDisplay.getRectSize(rect);
        // In multi-window mode the usable rectangle is returned without adjustment.
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            // If the platform has no navigation_bar_height resource, the height stays 0.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize = 0;
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            }
            // If the bar height added to the bottom reaches the real height, the bar sits at the
            // bottom and is included. Example: usable bottom 2280, bar 120, real height 2400, so
            // bottom becomes 2400.
            int i = rect.bottom + dimensionPixelSize;
            if (i == point.y) {
                rect.bottom = i;
                return rect;
            }
            // Otherwise the right edge is tried, which covers a bar placed at the side.
            int i2 = rect.right + dimensionPixelSize;
            if (i2 == point.x) {
                rect.right = i2;
                return rect;
            }
        }
        return rect;
    }
}
