// Stands for kotlin.jvm.internal.PropertyReference1Impl (RedirectUrlPatternDialog's delegated listener property).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertySignature extends PropertyReference1Impl {
    /**
     * Hands all four arguments unchanged to PropertyReference1Impl, so callers choose the flags,
     * unlike PropReference1Impl, which always passes zero.
     */
    public PropertySignature(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
