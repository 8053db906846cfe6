package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The page domains that the block page's allow form let through: a domain in secondary passes
 * once ("onetime"), one in primary for the rest of the session ("session").
 */
public final class BatchStatement {
    public final Set primary;
    public final Set secondary;

    public BatchStatement(int capacity) {
        primary = new HashSet(capacity);
        secondary = new HashSet(capacity);
    }
}
