// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (a class member's mutable property reference, no flags).
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class WritablePropertyReference extends MutablePropertyReference1Impl {
    public WritablePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
