/*
 * A Kotlin property reference whose getter is the reference itself. invoke forwards to the
 * receiver's invokeProperty and then throws, so it never returns a value.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class BindingPropertyReference extends jl4 implements KProperty, fl2 {
    public BindingPropertyReference(Class owner, String name, String signature) {
        super(ch0.o, owner, name, signature, 0);
    }

    @Override
    public final PropertyGetter getGetter() {
        ReflectionHelper.provider.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.invokeProperty();
        throw null;
    }

    public final void invokeProperty() {
        ((BindingPropertyReference) this.getReceiver()).invokeProperty();
    }
}
