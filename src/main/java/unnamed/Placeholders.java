package unnamed;

public abstract class Placeholders {
    /**
     * A single shared xw3 built with 0; every user gets this same instance.
     */
    public static final xw3 EMPTY = new xw3(0);
}
