/*
 * Holds one shared gi6 built with ck6.STRING as both arguments.
 */
package unnamed;

public abstract class StringTypeHolder {
    public static final gi6 STRING_ENTRY;

    static {
        ck6 ck6Var = ck6.STRING;
        STRING_ENTRY = new gi6(ck6Var, ck6Var);
    }
}
