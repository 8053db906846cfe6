/*
 * Operation spec whose getRootView reads the ints at argument positions 0, 1 and 2 and passes them
 * to target.accept in that order.
 */
package unnamed;

public final class ThreeArgOp extends Spec {
    public static final ThreeArgOp DEFAULT = new ThreeArgOp(3, 0, 2);

    @Override
    public final void getRootView(ArgumentSource args, NodeTarget target, WriterState writerState, ChangeTracker changeTracker, OperationContext operationContext) {
        target.accept(args.getInt(0), args.getInt(1), args.getInt(2));
    }

    public ThreeArgOp(int first, int second, int third) {
        super(first, second, third);
    }
}
