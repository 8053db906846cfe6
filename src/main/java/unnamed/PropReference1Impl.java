// Stands for kotlin.jvm.internal.PropertyReference1Impl, built as ToolbarSettings builds it: (owner class, name, signature), no flags.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropReference1Impl extends PropertyReference1Impl {
    public PropReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
