/*
 * Returns the KSerializer held by SerializableType.serializerDelegate, cast without a check.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public KSerializer serializer() {
        return (KSerializer) SerializableType.serializerDelegate.getValue();
    }
}
