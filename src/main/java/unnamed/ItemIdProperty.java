/*
 * Kotlin property reference for BlockPattern's id; get reads the field directly and throws
 * ClassCastException for other receivers, and ID_PROPERTY is a shared instance.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemIdProperty extends PropertyReference1Impl {
    public static final ItemIdProperty ID_PROPERTY = new ItemIdProperty(BlockPattern.class, "id", "getId()I", 0);

    public ItemIdProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return ((BlockPattern) receiver).id;
    }
}
