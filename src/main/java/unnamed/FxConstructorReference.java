/*
 * Function reference to the AutoCompleteQuery constructor that takes a String, exposed as a
 * one-argument Function1. The shared instance carries the arity, owner class, name and JVM
 * signature, and invoke builds a new query from its string argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FxConstructorReference extends FunctionReferenceBase implements Function1 {
    public static final FxConstructorReference INSTANCE;

    static {
        INSTANCE = new FxConstructorReference(1, AutoCompleteQuery.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    public FxConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        String query = (String)argument;
        // A null argument throws here instead of reaching the constructor.
        Intrinsics.checkNotNullParameter(query, "p0");
        return new AutoCompleteQuery(query);
    }
}
