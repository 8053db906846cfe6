/*
 * Subclass of KindBase passing kind through; DEFAULT is a shared kind-0 instance.
 */
package unnamed;

public final class ZeroKindDiffCallback extends KindBase {
    public static final ZeroKindDiffCallback DEFAULT = new ZeroKindDiffCallback(0);

    public ZeroKindDiffCallback(int kind) {
        super(kind);
    }
}
