// Stands for kotlin.jvm.internal.MutablePropertyReference0Impl (a bound property reference), with get/set done
// through the getter named in the signature and its setter, as the compiler's own subclasses do without kotlin-reflect.
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public class BoundPropertyReference extends MutablePropertyReference0Impl {
    public BoundPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        try {
            return accessor(getSignature().substring(0, getSignature().indexOf('('))).invoke(getBoundReceiver());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void set(Object value) {
        String getter = getSignature().substring(0, getSignature().indexOf('('));
        try {
            Method get = accessor(getter);
            get.getDeclaringClass().getMethod("set" + getter.substring(3), get.getReturnType()).invoke(getBoundReceiver(), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method accessor(String getter) throws NoSuchMethodException {
        return getBoundReceiver().getClass().getMethod(getter);
    }
}
