/*
 * Returns the shared CompanionSerializer as a kotlinx.serialization KSerializer.
 */
package unnamed;

public final class SerializerHolder12 {
    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
