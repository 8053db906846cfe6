/*
 * Returns the single DarkModePatternActionSerializer instance as this type's KSerializer.
 */
package unnamed;

public final class SerializerHolder15 {
    public final kotlinx.serialization.KSerializer serializer() {
        return DarkModePatternActionSerializer.INSTANCE;
    }
}
