/*
 * Returns the kotlinx serializer instance for tab state, TabStateSerializerImpl.INSTANCE.
 */
package unnamed;

public final class TabStateSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return TabStateSerializerImpl.INSTANCE;
    }
}
