package unnamed;

public abstract class iz {
    /**
     * Tag built once from the tracker name and shared by all uses.
     */
    public static final String a = tk3.f("BatteryNotLowTracker");
}
