package unnamed;

import kotlin.reflect.KProperty;

/**
 * Property handle with no bound receiver, identified by owner class, name and getter signature.
 */
public class BindingProperty extends ReflectedPropertyBase implements GetterBackedProperty, KProperty {

    public BindingProperty(Class owner, String name, String signature) {
        super(ReceiverMarker.NONE, owner, name, signature, 0);
    }

    /**
     * Returns this same instance as its own reflected form.
     */
    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object thisRef) {
        resolveGetter();
        throw null;
    }

    @Override
    public final void resolveGetter() {
        ((BindingProperty) getReflected()).resolveGetter();
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }
}
