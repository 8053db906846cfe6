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
