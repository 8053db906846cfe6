// Stands for kotlin.jvm.internal.PropertyReference1Impl: the copy unnamed/BindingPropertyReference is its R8 form.
package unnamed.libjoins;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BindingPropertyReference extends PropertyReference1Impl {
    public BindingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
