/*
 * Function reference for a string non-emptiness check. invoke casts its argument to String and
 * returns true only when the length is above zero, so a non-String argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotEmptyPredicate extends FunctionReferenceBase implements Function1 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate(1, StringExtensions.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        return Boolean.valueOf(((String) value).length() > 0);
    }

    public NotEmptyPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
