/*
 * Supplies a newly allocated object whose type is fixed by the kind chosen at construction:
 * arrays, a scratch buffer, a soft-referenced deque, a StringBuilder, an identity map or a node
 * iterator. Every get call allocates a new object, so no two calls share one.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.function.Supplier;

public final class PooledObjectSupplier implements Supplier {
    public final int kind;

    public PooledObjectSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new String[512];
            case 1:
                return new char[2048];
            case 2:
                return new ScratchBuffer();
            case 3:
                return new char[2];
            case 4:
                return new byte[8192];
            case 5:
                return new SoftReference(new ArrayDeque());
            case 6:
                return new StringBuilder(1024);
            case 7:
                return new IdentityHashMap();
            // Any kind outside 0 to 7, including negative values, falls through to a
            // FilteringNodeIterator over RuleElement.
            default:
                return new FilteringNodeIterator(new k85(""), RuleElement.class);
        }
    }
}
