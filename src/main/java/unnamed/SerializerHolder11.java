/*
 * Returns the shared serializer instance SerializerImpl11.INSTANCE.
 */
package unnamed;

public final class SerializerHolder11 {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerImpl11.INSTANCE;
    }
}
