// Stands for kotlin.jvm.internal.PropertyReference1Impl (a fragment's delegated listener property).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class ListenerPropertyRef extends PropertyReference1Impl implements rk2 {
    public ListenerPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /** The property read as a function of its receiver (rk2's k = Function1.invoke; UrlHandler reads AUTO_DARK_ENABLE so). */
    @Override
    public Object k(Object receiver) {
        return invoke(receiver);
    }
}
