/*
 * Accepts a type descriptor only when it reports itself inline and is one of the four serializer
 * descriptors in ALLOWED_TYPES.
 */
package unnamed;

import java.util.Set;

public abstract class AllowedTypes {

    public static final Set ALLOWED_TYPES = ArrayUtils.toObjectSet(new TypeDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

    public static final boolean isAllowed(TypeDescriptor descriptor) {
        return descriptor.isInline() && ALLOWED_TYPES.contains(descriptor);
    }

}
