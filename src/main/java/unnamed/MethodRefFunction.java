// Stands for a bound kotlin.jvm.internal.FunctionReferenceImpl (arity, receiver, owner class, name, JVM signature,
// flags) whose invoke calls the named method on the receiver; kind picks the method (13: UrlGroupParser.parse).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRefFunction extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public MethodRefFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 13:
                return ((UrlGroupParser) getBoundReceiver()).parse((String) arg);
            default:
                throw new IllegalStateException("no method of kind " + kind);
        }
    }
}
