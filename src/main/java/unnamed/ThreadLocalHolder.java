/*
 * Declares a default index constant and creates four ThreadLocal objects when the class
 * initializes.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX = 0;
    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) locals[i] = new ThreadLocal();
    }
}
