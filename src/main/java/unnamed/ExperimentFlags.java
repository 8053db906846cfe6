package unnamed;

public final class ExperimentFlags {
    
    /**
     * Created with false as its value when none is supplied.
     */
    public static final ExperimentFlag experimentFlag = ServerTokenHolder.flagFactory.create("45825363", false);

    /** Read by GestureActivity (its start-up task runs while it is off); no file sets it. */
    public static boolean enabled;
}
