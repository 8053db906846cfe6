package unnamed;

/**
 * Cannot be instantiated directly; it only holds two shared static ek1 instances.
 */
public abstract class PairHolder {
    public static final ek1 first = new ek1();
    public static final ek1 second = new ek1();
}
