// Stands for kotlinx.serialization.modules.PolymorphicModuleBuilder (its constructor is internal to the library):
// the subtypes of one base class, handed to a SerializersModuleCollector as polymorphic serializers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class PolymorphicRegistration {
    private final KClass baseClass;
    private final List<Object[]> subclasses = new ArrayList<>();

    public PolymorphicRegistration(KClass baseClass) {
        this.baseClass = baseClass;
    }

    public void register(KClass subclass, KSerializer serializer) {
        subclasses.add(new Object[]{subclass, serializer});
    }

    public void registerInto(SerializersModuleCollector collector) {
        for (Object[] entry : subclasses) {
            collector.polymorphic(baseClass, (KClass) entry[0], (KSerializer) entry[1]);
        }
    }
}
