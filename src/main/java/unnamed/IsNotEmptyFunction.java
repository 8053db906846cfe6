/*
 * Function object standing for StringExtensions.isNotEmpty; invoke returns Boolean true when the
 * String argument has at least one character.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsNotEmptyFunction extends FunctionReferenceBase implements Function1 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException.
        return Boolean.valueOf(((String) obj).length() > 0);
    }
}
