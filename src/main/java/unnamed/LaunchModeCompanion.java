/*
 * Hands out LaunchMode's serializer by reading the enum's serializerLazy value and casting it to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** LaunchMode's companion: the enum's serializer. */
public final class LaunchModeCompanion {
    public final KSerializer<LaunchMode> serializer() {
        return (KSerializer<LaunchMode>) LaunchMode.serializerLazy.getValue();
    }
}
