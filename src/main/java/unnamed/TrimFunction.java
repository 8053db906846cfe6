/*
 * Function reference of arity 1 to StringExtensions.trim, applied to a String.
 */
package unnamed;

public final class TrimFunction
extends FunctionReferenceBase
implements rk2 {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringExtensions.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object k(Object object) {
        // A non-String argument fails the cast with a ClassCastException, and the trimmed result
        // is turned into a String.
        return StringExtensions.trim((String) object).toString();
    }
}
