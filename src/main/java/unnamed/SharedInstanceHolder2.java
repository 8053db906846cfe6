/*
 * Holds one shared instance in INSTANCE, created eagerly when the class loads.
 */
package unnamed;

public final class SharedInstanceHolder2 implements Singleton {
    public static final SharedInstanceHolder2 INSTANCE;


    static {
        INSTANCE = new SharedInstanceHolder2();
    }
}
