/*
 * Kotlin property reference to DomainRuleEntity.updatedAt; get reads the field straight from the
 * entity passed in.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UpdatedAtProperty extends PropertyReference1Impl {
    public static final UpdatedAtProperty UPDATED_AT = new UpdatedAtProperty(
            DomainRuleEntity.class, "updatedAt", "getUpdatedAt()J");

    @Override
    public final Object get(Object thisRef) {
        // A thisRef that is not a DomainRuleEntity throws ClassCastException.
        return ((DomainRuleEntity) thisRef).updatedAt;
    }

    public UpdatedAtProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
