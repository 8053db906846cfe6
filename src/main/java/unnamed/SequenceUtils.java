// Named only by TabWebViewClient's cosmetic stylesheet branch: the int keys its domain rule groups are
// filed under for a host: the hashCode of the host and of each parent domain ("a.b.c" -> a.b.c, b.c, c). GUESS.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List domainKeys(String domain) {
        ArrayList<Integer> keys = new ArrayList<>();
        String rest = domain;
        while (rest.length() != 0) {
            keys.add(rest.hashCode());
            int dot = rest.indexOf('.');
            if (dot < 0) {
                break;
            }
            rest = rest.substring(dot + 1);
        }
        return keys;
    }
}
