/*
 * Kotlin property reference for a one-argument property with no bound receiver, used as the
 * KProperty key that view-binding delegates look up; reflection resolves to the reference itself
 * and invoke forwards to get.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KCallable;

public class BindingProperty extends PropertyReference1Impl {

    public BindingProperty(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final KCallable computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object thisRef) {
        return super.get(thisRef);
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }
}
