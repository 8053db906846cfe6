// Stands for kotlin.jvm.internal.PropertyReference1Impl (a class member's property reference: flags 0).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class lx3 extends PropertyReference1Impl {
    public lx3(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
