/*
 * Returns SerializableType's serializer from its lazy cached delegate, built on first call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SerializableType.$cachedSerializer$delegate.getValue();
    }
}
