// Stands for kotlin.jvm.internal.PropertyReference1Impl (a class member's read-only property reference, with its flags).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class ReadOnlyPropertyReference extends PropertyReference1Impl {
    public ReadOnlyPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
