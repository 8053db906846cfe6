/*
 * A shared function object that tests whether a string has any characters, presented as a
 * reference to isNotEmpty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IsNotEmptyPredicate extends FunctionReferenceBase implements u32 {
    public static final IsNotEmptyPredicate IS_NOT_EMPTY = new IsNotEmptyPredicate(1, aw4.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        // Only length counts: an empty string gives false, while a single space gives true.
        return Boolean.valueOf(str.length() > 0);
    }

    public IsNotEmptyPredicate(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
