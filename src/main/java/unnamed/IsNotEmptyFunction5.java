/*
 * A one-argument Kotlin function reference, named after StringUtils.isNotEmpty, that reports
 * whether a string is non-empty; INSTANCE is the shared object.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotEmptyFunction5 extends FunctionReferenceImpl implements SingleArgFunction {
    public static final IsNotEmptyFunction5 INSTANCE
            = new IsNotEmptyFunction5(1,
            StringUtils.class, "isNotEmpty",
            "isNotEmpty(Ljava/lang/CharSequence;)Z",
            1);

    @Override
    public final Object invoke(Object p1) {
        // The cast requires a String, and a null argument fails on length().
        String text = (String) p1;
        boolean ret = text.length() > 0;
        return (Object) ret;
    }

    public IsNotEmptyFunction5(int arity, Class owner, String name, String signature, int notImplCondition) {
        super(arity, owner, name, signature, notImplCondition);
    }
}
