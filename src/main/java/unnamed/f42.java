// Stands for kotlin.jvm.internal.FunctionReferenceImpl (a callable reference: arity, owner class, name, JVM signature, flags).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class f42 extends FunctionReferenceImpl {
    public f42(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
