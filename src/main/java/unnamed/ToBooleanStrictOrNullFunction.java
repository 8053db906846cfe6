/*
 * Callable reference object for StringExtensions.toBooleanStrictOrNull, exposed as a one-argument
 * function through a shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToBooleanStrictOrNullFunction extends FunctionReferenceBase implements Function1 {
    public static final ToBooleanStrictOrNullFunction INSTANCE = new ToBooleanStrictOrNullFunction(1, StringExtensions.class, "toBooleanStrictOrNull", "toBooleanStrictOrNull(Ljava/lang/String;)Ljava/lang/Boolean;", 1);

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to String, so any other non-null type throws ClassCastException;
        // null passes the cast unchanged.
        return StringExtensions.toBooleanStrictOrNull((String)value);
    }

    public ToBooleanStrictOrNullFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
