package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * The page domains that the block page's allow form let through (the tab client adds them): the
 * engine lets a domain in secondary through once and one in primary for the rest of the session.
 */
public final class BatchStatement {
    public final MutableScatterSet primary;
    public final MutableScatterSet secondary;

    public BatchStatement(int capacity) {
        primary = new MutableScatterSet(capacity);
        secondary = new MutableScatterSet(capacity);
    }
}
