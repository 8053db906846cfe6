/*
 * Two shared, separate instances, both built with 19, told apart only by reference.
 */
package unnamed;

public final class StaticSingletons extends NumberedBase {
    public static final StaticSingletons first = new StaticSingletons(19);
    public static final StaticSingletons second = new StaticSingletons(19);

    public StaticSingletons(int i) {
        super(i);
    }
}
