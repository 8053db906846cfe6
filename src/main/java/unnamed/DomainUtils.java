// DomainPatternParser's host helpers under the name it calls them by: the host form ad-block patterns compare
// (UrlUtils.normalize) and the host-character check (HostNameChecker.isValid); forwards only.
package unnamed;

public final class DomainUtils {
    public static String normalize(String host) {
        return UrlUtils.normalize(host);
    }

    public static boolean isValid(int start, String host, int end) {
        return HostNameChecker.isValid(start, host, end);
    }

    private DomainUtils() {
    }
}
