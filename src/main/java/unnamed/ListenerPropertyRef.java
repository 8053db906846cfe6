// Stands for kotlin.jvm.internal.PropertyReference1Impl (a fragment's delegated listener property).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class ListenerPropertyRef extends PropertyReference1Impl {
    public ListenerPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
