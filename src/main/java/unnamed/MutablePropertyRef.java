// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl: a delegated var property's reference (owner class, name, getter signature, flags).
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class MutablePropertyRef extends MutablePropertyReference1Impl {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
