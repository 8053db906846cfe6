// Named only by LambdaDispatcher kind 2 that no file creates (a polymorphic serializer's descriptor builder); members from those calls.
package unnamed;

import kotlin.reflect.KClass;

public final class PolymorphicTypeSerializer {
    /** The base class whose simple name goes into the descriptor's name. */
    public final KClass baseClass;

    public PolymorphicTypeSerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
