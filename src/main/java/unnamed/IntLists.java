// BrowserViewModel's script-injection lookup: the rule-bucket keys of a host, most specific first.
package unnamed;

import java.util.Iterator;

public final class IntLists {
    private IntLists() {
    }

    /** The hashCodes of the host and of each parent domain that keeps two labels (a.b.com: a.b.com, b.com). */
    public static IntValueList of(String host) {
        IntValueList keys = new IntValueList();
        for (Iterator hosts = StringKeyUtils.splitHosts(host).iterator(); hosts.hasNext();) {
            keys.add(hosts.next().hashCode());
        }
        return keys;
    }
}
