/*
 * Lets code pass a test for a non-empty string as a Kotlin Function1 value, with a ready-made
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * Kotlin function reference to StringsKt.isNotEmpty, applied to a String argument.
 */
public final class StringNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
    public static final StringNotEmptyFunction INSTANCE = new StringNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object o) {
        // A non-String argument throws ClassCastException here, and a null one passes the cast but
        // then throws NullPointerException on length.
        String str = (String) o;
        return str.length() > 0;
    }

    public StringNotEmptyFunction(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
