// Stands for kotlin.jvm.internal.PropertyReference1Impl (a class member's property reference, with its flags).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class hl4 extends PropertyReference1Impl {
    public hl4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
