package unnamed;

/**
 * Tests a host against the domain list of a filter rule, whose entries are "example.com" or, for
 * an excluded domain, "~example.com". Hosts are compared ignoring case.
 */
public abstract class DomainMatcher {

    public static boolean isExcluded(MethodList domains, String host) {
        return indexOf(domains, "~" + host) >= 0;
    }

    public static boolean isIncluded(MethodList domains, String host) {
        return indexOf(domains, host) >= 0;
    }

    /**
     * Whether a site's host falls under one entry of a domain list (the third-party cookie
     * exceptions): the entry itself or any of its subdomains, ignoring case. A null or empty side
     * matches nothing.
     */
    public static boolean matches(String host, String entry) {
        if (host == null || entry == null || host.isEmpty() || entry.isEmpty()) {
            return false;
        }
        if (host.equalsIgnoreCase(entry)) {
            return true;
        }
        return host.length() > entry.length() + 1
                && host.regionMatches(true, host.length() - entry.length(), entry, 0, entry.length())
                && host.charAt(host.length() - entry.length() - 1) == '.';
    }

    private static int indexOf(MethodList domains, String entry) {
        if (domains == null) {
            return -1;
        }
        for (int i = 0; i < domains.count; i++) {
            if (entry.equalsIgnoreCase((String) domains.entries[i])) {
                return i;
            }
        }
        return -1;
    }
}
