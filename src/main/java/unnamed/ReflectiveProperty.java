/*
 * A KProperty that passes all five constructor arguments to PropertyBase. It reports the owner's
 * runtime simple class name as the owner name and returns itself as its descriptor.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ReflectiveProperty extends PropertyBase implements KProperty {
    public ReflectiveProperty(Object owner, Class klass, String name, String signature, int callMode) {
        super(owner, klass, name, signature, callMode);
    }

    @Override
    public final Object getOwnerName() {
        return owner.getClass().getSimpleName();
    }

    @Override
    public final PropertyDescriptor asDescriptor() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
