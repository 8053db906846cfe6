/*
 * Operation spec whose apply moves a group anchor using two integer arguments. A shared DEFAULT
 * instance is built once with the parameters (2, 0, 2).
 */
package unnamed;

public final class IndexPairOp extends Spec {
    public static final IndexPairOp DEFAULT;

    static {
        IndexPairOp indexPairOp = new IndexPairOp(2, 0, 2);
        DEFAULT = indexPairOp;
    }

    public IndexPairOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OpArguments arguments, GroupAnchor anchor, GapBuffer gapBuffer, GroupWriter writer, DispatchWrapper dispatch) {
        // Reads integer arguments 0 and 1 and passes them to the anchor in that order.
        anchor.move(arguments.getInt(0), arguments.getInt(1));
    }
}
