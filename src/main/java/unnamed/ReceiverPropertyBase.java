// ReceiverPropertyBase = kotlin.jvm.internal.PropertyReference0: the base of a bound property reference (receiver, owner, name, signature, flags).
package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class ReceiverPropertyBase extends PropertyReference0 implements ReflectedCallable {
    public ReceiverPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
