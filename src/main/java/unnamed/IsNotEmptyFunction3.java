/*
 * A singleton function object that tells whether a string has at least one character.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction3 extends FunctionReferenceImpl implements rk2 {
    public static final IsNotEmptyFunction3 INSTANCE = new IsNotEmptyFunction3(1, ks5.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object k(Object o) {
        // The argument is cast to String, so null throws NullPointerException and any other type
        // throws ClassCastException.
        return ((String) o).length() > 0;
    }

    public IsNotEmptyFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
