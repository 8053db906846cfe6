/*
 * Serializer for values of an open base class. Its descriptor is held in a lazy value built from a
 * factory that receives this instance, and it is read on each getDescriptor call.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;

public final class PolymorphicSerializer extends PolymorphicSerializerBase {

    public final KClass baseClass;

    public final Object descriptorLazy;

    public PolymorphicSerializer(KClass baseClass) {
        this.baseClass = baseClass;
        // With PUBLICATION mode, concurrent first reads may each run the factory, but all of them
        // see the single value that is kept; no lock is taken.
        this.descriptorLazy = ir5.D(
            LazyThreadSafetyMode.PUBLICATION,
            new ServiceFactory(27, this)
        );
    }

    @Override
    public final SchemaNode getDescriptor() {
        return (SchemaNode)
                ((LazyState) this.descriptorLazy).getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
