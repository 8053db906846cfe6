package unnamed;

public abstract class SharedStates {

    public static final StateFlowImpl primaryState;

    public static final StateFlowImpl secondaryState;

    static {
        // Both flows start at -1 and share one boxed Integer.
        Integer integer = -1;
        primaryState = PendingState.wrapNullable(integer);
        secondaryState = PendingState.wrapNullable(integer);
    }
}
