/*
 * Returns Direction's serializer, read from the enum's cached serializer delegate and cast to the
 * enum's serializer type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Direction's companion: the enum's serializer. */
public final class DirectionCompanion {
    public final KSerializer<Direction> serializer() {
        return (KSerializer<Direction>) Direction.$cachedSerializer$delegate.getValue();
    }
}
