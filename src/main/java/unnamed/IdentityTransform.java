/*
 * A Spec whose apply ignores the reader, anchor and dispatcher and only runs GapBufferChecks.check
 * on the builder and writer; DEFAULT is a shared instance.
 */
package unnamed;

public final class IdentityTransform extends Spec {
    public static final IdentityTransform DEFAULT =
        new IdentityTransform(0, 0, 3);

    @Override
    public final void apply(SlotTableReader source, GroupAnchor dataWriter, NodeTreeBuilder trvFin,
        GroupWriter dataWriterFin, DispatchWrapper dst) {
        GapBufferChecks.check(trvFin, dataWriterFin);
    }

    public IdentityTransform(int v, int ax, int ay) {
        super(v, ax, ay);
    }
}
