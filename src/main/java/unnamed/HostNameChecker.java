// The host check CrashlyticsLogger.normalizeUrl runs before it looks at the top-level domain: host[start, end) is
// a non-empty run of letters, digits, '-' and '.'.
package unnamed;

public final class HostNameChecker {
    public static boolean isValid(int start, String host, int end) {
        if (start >= end) {
            return false;
        }
        for (int i = start; i < end; i++) {
            char c = host.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '-' && c != '.') {
                return false;
            }
        }
        return true;
    }
}
